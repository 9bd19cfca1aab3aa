// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), not served: a list sorted by
// index letter with a letter bar on the right; touching a letter scrolls to its group and shows
// the letter in the middle. The letter of an item is the first letter of its getFieldIndexBy()
// text, Chinese characters read as pinyin (android.icu Han-Latin, Android 10+; earlier ones "#").
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 带字母索引的列表。
 */
public class IndexableLayout extends FrameLayout {

    private static Transliterator sPinyin;

    private final RecyclerView mRecyclerView;
    private final IndexBar mIndexBar;
    private final TextView mOverlay;
    private IndexableAdapter<? extends IndexableEntity> mAdapter;
    private final List<Row> mRows = new ArrayList<>();
    private final List<String> mLetters = new ArrayList<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs reach only FrameLayout; this stub reads none of the library's index bar styling
     * attributes (text size, colour, background), so the bar is always 24dp wide with 12sp grey
     * letters.
     */
    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(new Rows());
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndexBar = new IndexBar(context);
        addView(mIndexBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));

        mOverlay = new TextView(context);
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(0xffffffff);
        mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        mOverlay.setBackgroundColor(0x99000000);
        mOverlay.setVisibility(GONE);
        addView(mOverlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.setObserver(this::rebuild);
        rebuild();
    }

    /**
     * Runs on setAdapter and on every adapter notifyDataSetChanged. This stub pins no floating
     * title of the current letter over the list, unlike the library's IndexableLayout, which can
     * keep one at the top while scrolling.
     */
    private void rebuild() {
        mRows.clear();
        mLetters.clear();
        List<Row> items = new ArrayList<>();
        List<? extends IndexableEntity> datas = mAdapter.getItems();
        for (int i = 0; i < datas.size(); i++) {
            IndexableEntity entity = datas.get(i);
            String text = entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy();
            String pinyin = toPinyin(text).toUpperCase();
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            items.add(new Row(letter, pinyin, entity, i));
        }
        Collections.sort(items, (a, b) -> {
            if (!a.letter.equals(b.letter)) {
                return a.letter.equals("#") ? 1 : b.letter.equals("#") ? -1 : a.letter.compareTo(b.letter);
            }
            return a.pinyin.compareTo(b.pinyin);
        });
        for (Row row : items) {
            if (!mLetters.contains(row.letter)) {
                mLetters.add(row.letter);
                mRows.add(new Row(row.letter, null, null, -1));
            }
            mRows.add(row);
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mIndexBar.requestLayout();
        mIndexBar.invalidate();
    }

    private void scrollToLetter(String letter) {
        for (int i = 0; i < mRows.size(); i++) {
            Row row = mRows.get(i);
            if (row.entity == null && row.letter.equals(letter)) {
                RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else {
                    mRecyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    /**
     * The library's IndexableLayout converts Chinese with its own pinyin lookup on any API level,
     * so only this stub puts Chinese names under "#" before Android 10.
     */
    private static String toPinyin(String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        synchronized (IndexableLayout.class) {
            if (sPinyin == null) {
                sPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return sPinyin.transliterate(text);
        }
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private static class Row {
        final String letter;
        final String pinyin;
        final IndexableEntity entity;
        final int originalPosition;

        Row(String letter, String pinyin, IndexableEntity entity, int originalPosition) {
            this.letter = letter;
            this.pinyin = pinyin;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_TITLE = 1;
        private static final int TYPE_CONTENT = 2;

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? mAdapter.onCreateTitleViewHolder(parent) : mAdapter.onCreateContentViewHolder(parent);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = mRows.get(position);
            if (row.entity == null) {
                mAdapter.onBindTitleViewHolder(holder, row.letter);
                holder.itemView.setOnClickListener(null);
                return;
            }
            IndexableAdapter adapter = mAdapter;
            adapter.onBindContentViewHolder(holder, row.entity);
            holder.itemView.setOnClickListener(v -> {
                IndexableAdapter.OnItemContentClickListener listener = adapter.getContentClickListener();
                int current = holder.getAdapterPosition();
                if (listener != null && current != RecyclerView.NO_POSITION) {
                    Row clicked = mRows.get(current);
                    listener.onItemClick(v, clicked.originalPosition, current, clicked.entity);
                }
            });
        }
    }

    /**
     * 右侧字母条
     */
    private class IndexBar extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndexBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            paint.setColor(0xff666666);
        }

        private float rowHeight() {
            return paint.getTextSize() * 1.5f;
        }

        private float top() {
            return (getHeight() - rowHeight() * mLetters.size()) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float rowHeight = rowHeight();
            float top = top();
            for (int i = 0; i < mLetters.size(); i++) {
                canvas.drawText(mLetters.get(i), getWidth() / 2f, top + rowHeight * (i + 0.75f), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mLetters.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int index = (int) ((event.getY() - top()) / rowHeight());
                    index = Math.max(0, Math.min(mLetters.size() - 1, index));
                    String letter = mLetters.get(index);
                    mOverlay.setText(letter);
                    mOverlay.setVisibility(VISIBLE);
                    scrollToLetter(letter);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mOverlay.setVisibility(GONE);
                    return true;
            }
            return super.onTouchEvent(event);
        }
    }
}

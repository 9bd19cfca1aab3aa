// Stand-in for BGABanner (cn.bingoogolapple.bgabanner), not served: a paged banner / guide pager.
// One ImageView page per model; the Adapter fills each page. Dots at the bottom show the page.
// With setEnterSkipViewIdAndDelegate the two views of those ids (found in the banner's window /
// layout) become the guide buttons: "skip" shows on every page but the last, "enter" only on the
// last; both call the delegate.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播 / 引导页。
 */
public class BGABanner extends RelativeLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mDots;
    private final List<Object> mModels = new ArrayList<>();
    private List<String> mTips;
    private Adapter mAdapter;

    private int mEnterId;
    private int mSkipId;
    private GuideDelegate mGuideDelegate;
    private View mEnterView;
    private View mSkipView;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub does not read any BGABanner attributes from attrs, and its pages never turn on
     * their own. The library reads its XML settings, such as autoplay and the indicator drawables,
     * and auto-plays by default.
     */
    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(new Pages());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        mDots.setGravity(Gravity.CENTER);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dotsParams.addRule(ALIGN_PARENT_BOTTOM);
        dotsParams.bottomMargin = dp(16);
        addView(mDots, dotsParams);
    }

    /**
     * 设置数据：models 为每页的数据（交给 Adapter），tips 为每页的提示文字（可为 null）
     */
    public void setData(List<?> models, List<String> tips) {
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        mTips = tips;
        refresh();
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        refresh();
    }

    public int getItemCount() {
        return mModels.size();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * 引导页：进入、跳过按钮的 id 及点击回调
     */
    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, GuideDelegate delegate) {
        mEnterId = enterResId;
        mSkipId = skipResId;
        mGuideDelegate = delegate;
        findGuideViews();
        updateIndicator();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findGuideViews();
        updateIndicator();
    }

    private void findGuideViews() {
        if (mGuideDelegate == null) {
            return;
        }
        View root = getRootView();
        if (mEnterView == null && mEnterId != 0) {
            mEnterView = root.findViewById(mEnterId);
            if (mEnterView != null) {
                mEnterView.setOnClickListener(v -> mGuideDelegate.onClickEnterOrSkip());
            }
        }
        if (mSkipView == null && mSkipId != 0) {
            mSkipView = root.findViewById(mSkipId);
            if (mSkipView != null) {
                mSkipView.setOnClickListener(v -> mGuideDelegate.onClickEnterOrSkip());
            }
        }
    }

    private void refresh() {
        mViewPager.getAdapter().notifyDataSetChanged();
        mDots.removeAllViews();
        for (int i = 0; i < mModels.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = params.rightMargin = dp(4);
            mDots.addView(dot, params);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? 0xffffffff : 0x80ffffff);
            mDots.getChildAt(i).setBackground(shape);
        }
        boolean last = current >= mModels.size() - 1;
        if (mEnterView != null) {
            mEnterView.setVisibility(last ? VISIBLE : GONE);
        }
        if (mSkipView != null) {
            mSkipView.setVisibility(last ? GONE : VISIBLE);
        }
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return mModels.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 数据或 Adapter 变化时重建全部页面
            return POSITION_NONE;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mTips != null && position < mTips.size()) {
                TextView tip = new TextView(container.getContext());
                tip.setText(mTips.get(position));
                tip.setTextColor(0xffffffff);
                tip.setBackgroundColor(0x66000000);
                int padding = dp(8);
                tip.setPadding(padding, padding, padding, padding);
                page.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            if (mAdapter != null) {
                mAdapter.fillBannerItem(BGABanner.this, image, mModels.get(position), position);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 填充每一页：itemView 为该页的 ImageView，model 为 setData 给的数据
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /**
     * 引导页进入 / 跳过按钮点击
     */
    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }
}

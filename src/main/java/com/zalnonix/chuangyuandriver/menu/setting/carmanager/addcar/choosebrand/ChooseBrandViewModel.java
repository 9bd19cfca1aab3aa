/*
 * Drives the brand picker. init wires the indexed list, a keyword watcher and the brand request.
 * filter rebuilds the visible list from the cached full list. Tapping a brand calls loadModels,
 * which fetches that brand's models and offers them in a bottom sheet. Picking a model posts it
 * through Messenger and finishes the activity, so the screen ends only after a model is chosen or
 * cancelClick runs. mBrands is the single cache that every filter pass reads.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseBrandBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand.bean.CarBrandBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand.bean.CarModelBean;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 品牌来自 productApi.getAllCarBrand，输入框按名称筛选；点品牌取其车型（getCarModelByBrandId）供选择
 */
public class ChooseBrandViewModel extends BaseViewModel<ActivityChooseBrandBinding, ChooseBrandActivityView> {

    /**
     * Full brand list from the last successful load. filter only reads it, so clearing the keyword
     * brings every brand back without a new request.
     */
    private final List<CarBrandBean> mBrands = new ArrayList<>();
    private BrandAdapter mAdapter;

    public ChooseBrandViewModel(ActivityChooseBrandBinding binding, ChooseBrandActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);

        mAdapter = new BrandAdapter();
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout.setAdapter(mAdapter);
        // The click hands over the entity itself, so loadModels gets the brand that was tapped
        // even after filtering has shifted positions.
        mAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> loadModels(entity));

        getmBinding().edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so a keyword made only of spaces counts as empty and
                // shows all brands.
                filter(s.toString().trim());
            }
        });

        // Only success is handled here. After loading, the current keyword is re-applied, so text
        // typed before the reply arrived still filters the list.
        RetrofitRequest.getInstance().getAllCarBrand(this, new RetrofitRequest.ResultListener<List<CarBrandBean>>() {
            @Override
            public void onSuccess(Result<List<CarBrandBean>> result) {
                mBrands.clear();
                mBrands.addAll(result.getData());
                filter(getmBinding().edtKeyword.getText().toString().trim());
            }
        });
    }

    /**
     * 按品牌名筛选，空文字显示全部
     */
    private void filter(String word) {
        if (TextUtils.isEmpty(word)) {
            mAdapter.setDatas(mBrands);
            return;
        }
        List<CarBrandBean> result = new ArrayList<>();
        for (CarBrandBean brand : mBrands) {
            // A plain, case-sensitive substring match that skips brands with no name. For example,
            // the keyword "ab" keeps "xaby" but not "AB".
            if (brand.getBrandName() != null && brand.getBrandName().contains(word)) {
                result.add(brand);
            }
        }
        mAdapter.setDatas(result);
    }

    /**
     * 取品牌下的车型，选中后发给添加车辆页并关闭
     */
    private void loadModels(CarBrandBean brand) {
        RetrofitRequest.getInstance().getCarModelByBrandId(this, brand.getId(), new RetrofitRequest.ResultListener<List<CarModelBean>>() {
            @Override
            public void onSuccess(Result<List<CarModelBean>> result) {
                List<CarModelBean> models = result.getData();
                // names lines up with models index for index, so the sheet position picks
                // models.get(position).
                String[] names = new String[models.size()];
                for (int i = 0; i < models.size(); i++) {
                    names[i] = models.get(i).getModelName();
                }
                // This is the library ActionSheetDialog imported above, not the one in
                // menu.epidemic. The view argument is passed as null.
                ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), names, null);
                dialog.title(brand.getBrandName()).show();
                dialog.setOnOperItemClickL((parent, view, position, id) -> {
                    dialog.dismiss();
                    // The token "4" must match the one the receiving page registers with, and the
                    // whole CarModelBean is sent.
                    Messenger.getDefault().send(models.get(position), "4");
                    getmView().getmActivity().finish();
                });
            }
        });
    }

    /**
     * Closes the screen without sending anything, so the receiving page gets no model.
     */
    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    /**
     * Builds both row types in code: index header rows on a grey background, and brand rows.
     * Brands are grouped under headers by their getFieldIndexBy value.
     */
    static class BrandAdapter extends IndexableAdapter<CarBrandBean> {

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            TextView tv = newTextView(parent, 12);
            tv.setBackgroundColor(0xFFF2F2F2);
            tv.setTextColor(0xFF999999);
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            TextView tv = newTextView(parent, 15);
            tv.setTextColor(0xFF333333);
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            ((TextView) holder.itemView).setText(indexTitle);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CarBrandBean brand) {
            ((TextView) holder.itemView).setText(brand.getBrandName());
        }

        /**
         * Shared row factory: full-width text with 12 dp of padding at the sides and half that, 6
         * dp, above and below.
         */
        private static TextView newTextView(ViewGroup parent, int textSize) {
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            int padding = ConvertUtils.dp2px(12);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            return tv;
        }
    }
}

/*
 * Shows the driver's cars as selectable cards built from CarInfoBean: a service label, a name from
 * brand, model and color, a plate, a picture and a selected background. Register type 4 turns the
 * card into a placeholder with a smaller centered picture and no plate, and register type 1 uses a
 * bundled picture instead of the bean's image URL. selectBg picks the highlighted card and redraws
 * the list.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemChooseCarBinding;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.chuangyuandriver.utils.SpannableUtils;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.imageload.ShowImageUtils;

public class ChooseCarAdapter extends BaseRecyclerViewAdapter<CarInfoBean> {

    /**
     * Highlighted position; -1 means no card is highlighted.
     */
    private int selectIndex = -1;

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_choose_car);
    }

    /**
     * 设置选中项背景
     *
     * @param position 索引
     */
    public void selectBg(int position) {
        selectIndex = position;
        notifyDataSetChanged();
    }

    private class Holder extends BaseRecylerViewHolder<CarInfoBean, ItemChooseCarBinding> {

        public Holder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        protected void onBindViewHolder(int position, CarInfoBean CarInfoBean) {
            // Gives the layout's own bindings the bean; the fields set by hand below go on top.
            mBinding.setCar(CarInfoBean);

            // Car name parts are joined with "·" after brand and after model, so with no color the
            // name ends in "·", e.g. "X·Y·".
            StringBuilder builderCarName = new StringBuilder();

            String serviceType = "";
            if (!TextUtils.isEmpty(CarInfoBean.getCarRegisterName())) {
                serviceType += CarInfoBean.getCarRegisterName();
            }
            // The item name is added only if it differs from the text built so far, e.g. "A" and
            // "B" give "A·B", while "A" and "A" give "A". With no register name, "B" gives "·B".
            if (!TextUtils.isEmpty(CarInfoBean.getServiceItemName()) && !serviceType.equals(CarInfoBean.getServiceItemName())) {
                serviceType += "·" + CarInfoBean.getServiceItemName();
            }
            if (serviceType.contains("·")) {
                // The index of the first "·" and a factor of 0.8 are passed to
                // SpannableUtils.positionSize; for "A·B" the index is 1, for "·B" it is 0.
                mBinding.serviceType.setText(SpannableUtils.positionSize(serviceType, serviceType.indexOf("·"), 0.8f));
            } else {
                mBinding.serviceType.setText(serviceType);
            }

            // Width, height and gravity are set in both branches because holders are reused: a
            // card first drawn as type 4 must get back the wider right-aligned picture.
            if (CarInfoBean.getCarRegisterType() == 4) {
                //老司机即将上线
                mBinding.carName.setText("老司机即将上线");
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) mBinding.imgCar.getLayoutParams();
                // Placeholder picture is 35 by 43 dp and centered.
                imageParams.width = ConvertUtils.dp2px(35);
                imageParams.height = ConvertUtils.dp2px(43);
                imageParams.gravity = Gravity.CENTER_HORIZONTAL;
                mBinding.imgCar.setLayoutParams(imageParams);
                // GONE, so the hidden plate takes no space in the placeholder card.
                mBinding.carNumber.setVisibility(View.GONE);
            } else {
                // Set back to VISIBLE because a reused holder may still have it hidden.
                mBinding.carNumber.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(CarInfoBean.getCarBrandName())) {
                    builderCarName.append(CarInfoBean.getCarBrandName() + "·");
                }
                if (!TextUtils.isEmpty(CarInfoBean.getCarModelName())) {
                    builderCarName.append(CarInfoBean.getCarModelName() + "·");
                }
                if (!TextUtils.isEmpty(CarInfoBean.getCarColorName())) {
                    builderCarName.append(CarInfoBean.getCarColorName());
                }
                mBinding.carName.setText(builderCarName.toString());
                StringBuilder builderCarNumber = new StringBuilder();
                // Plate text is the area abbreviation followed by the number, each left out when
                // empty.
                if (!TextUtils.isEmpty(CarInfoBean.getCarPlateAbbreviationName())) {
                    builderCarNumber.append(CarInfoBean.getCarPlateAbbreviationName());
                }
                if (!TextUtils.isEmpty(CarInfoBean.getCarPlateNo())) {
                    builderCarNumber.append(CarInfoBean.getCarPlateNo());
                }
                mBinding.carNumber.setText(builderCarNumber.toString());

                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) mBinding.imgCar.getLayoutParams();
                // Regular car picture is 87 by 35 dp and right-aligned.
                imageParams.width = ConvertUtils.dp2px(87);
                imageParams.height = ConvertUtils.dp2px(35);
                imageParams.gravity = Gravity.RIGHT;
                mBinding.imgCar.setLayoutParams(imageParams);
            }

            // Type 1 loads a bundled picture; every other type loads getImgUrl, with ic_default
            // passed to ShowImageUtils next to the source.
            if (CarInfoBean.getCarRegisterType() == 1) {
                //快车使用固定图片
                ShowImageUtils.showImageView(mBinding.imgCar.getContext(), R.mipmap.ic_kuaiche, R.mipmap.ic_default, mBinding.imgCar);
            } else {
                ShowImageUtils.showImageView(mBinding.imgCar.getContext(), CarInfoBean.getImgUrl(), R.mipmap.ic_default, mBinding.imgCar);
            }

            // Both backgrounds are set on every bind so a reused holder does not keep a highlight
            // from an earlier row.
            if (selectIndex == position) {
                mBinding.layoutBg.setBackground(ResUtils.getDrawable(R.drawable.bg_selected_blue));
            } else {
                mBinding.layoutBg.setBackground(ResUtils.getDrawable(R.drawable.bg_conner_white));
            }
        }
    }
}

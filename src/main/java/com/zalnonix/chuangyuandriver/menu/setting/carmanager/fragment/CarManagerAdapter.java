/*
 * Binds each car record to one list row: it builds a service title, maps the audit code to a label
 * and background badge, and fills brand, model, colour and plate text. Register type 4 gets a
 * fixed placeholder name and a portrait-sized picture; every other type gets a wide picture. Rows
 * are recycled, so each bind overwrites the picture size and gravity set by the row's previous
 * car.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemCarManagerBinding;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.enums.DriverCarEnum;
import com.zalnonix.chuangyuandriver.utils.SpannableUtils;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.imageload.ShowImageUtils;

class CarManagerAdapter extends BaseRecyclerViewAdapter<CarInfoBean> {

    private int selectIndex = -1;

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseBrandHolder(parent, R.layout.item_car_manager);
    }

    private class ChooseBrandHolder extends BaseRecylerViewHolder<CarInfoBean, ItemCarManagerBinding> {

        ChooseBrandHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, CarInfoBean bean) {
            // The title starts with the register name and adds the service name after a "·" only
            // when it differs, so "A" and "B" give "A·B", while "A" and "A" give just "A".
            String carInfo = "";
            if (!TextUtils.isEmpty(bean.getCarRegisterName())) {
                carInfo += bean.getCarRegisterName();
            }
            // If the register name is empty but a service name exists, the title becomes "·B",
            // which still takes the styled branch with the dot at index 0.
            if (!TextUtils.isEmpty(bean.getServiceItemName()) && !carInfo.equals(bean.getServiceItemName())) {
                carInfo += "·" + bean.getServiceItemName();
            }
            if (carInfo.contains("·")) {
                // Passes the index of the first "·" and a 0.8 factor to
                // SpannableUtils.positionSize; a title without a dot is set as plain text.
                mBinding.serviceType.setText(SpannableUtils.positionSize(carInfo, carInfo.indexOf("·"), 0.8f));
            } else {
                mBinding.serviceType.setText(carInfo);
            }
            String carStatus = DriverCarEnum.AuditStatus.getMap().get(bean.getCarAuditStatus());

            // Pending ("1") is shown with the same label as FirstPass ("2"), so the driver sees
            // both as in review.
            if (carStatus.equals("待审核")) {
                carStatus = "审核中";
            }
            mBinding.tvVerify.setText(carStatus);

            // Badge choice: code "4" gets bg_verify_03, codes "1" and "2" get bg_verify_02, and
            // every other code, including "3", "5" and "6", gets bg_verify_01.
            if (bean.getCarAuditStatus().equals(DriverCarEnum.AuditStatus.ReviewPass.getKey())) {
                mBinding.tvVerify.setBackground(ResUtils.getDrawable(R.mipmap.bg_verify_03));
            } else if (bean.getCarAuditStatus().equals(DriverCarEnum.AuditStatus.FirstPass.getKey()) || bean.getCarAuditStatus().equals(DriverCarEnum.AuditStatus.Pending.getKey())) {
                mBinding.tvVerify.setBackground(ResUtils.getDrawable(R.mipmap.bg_verify_02));
            } else {
                mBinding.tvVerify.setBackground(ResUtils.getDrawable(R.mipmap.bg_verify_01));
            }

            mBinding.setCar(bean);

            StringBuilder builder = new StringBuilder();

            // Type 4 skips the brand, model and plate text and sizes the picture to 37×47 dp,
            // centred horizontally.
            if (bean.getCarRegisterType() == 4) {

                mBinding.carName.setText("老司机即将上线");
                // The cast assumes the picture's parent is a LinearLayout in item_car_manager.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.imgCar.getLayoutParams();
                layoutParams.width = ConvertUtils.dp2px(37f);
                layoutParams.height = ConvertUtils.dp2px(47f);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                mBinding.imgCar.setLayoutParams(layoutParams);

            } else {
                // Each present part adds a trailing "·" except colour, so brand "X" and model "Y"
                // with no colour give "X·Y·".
                if (!TextUtils.isEmpty(bean.getCarBrandName())) {
                    builder.append(bean.getCarBrandName() + "·");
                }
                if (!TextUtils.isEmpty(bean.getCarModelName())) {
                    builder.append(bean.getCarModelName() + "·");
                }
                if (!TextUtils.isEmpty(bean.getCarColorName())) {
                    builder.append(bean.getCarColorName());
                }
                mBinding.carName.setText(builder.toString());

                StringBuilder carNumber = new StringBuilder();
                // The plate abbreviation and number are joined without a separator, and either
                // part is left out when empty.
                if (!TextUtils.isEmpty(bean.getCarPlateAbbreviationName())) {
                    carNumber.append(bean.getCarPlateAbbreviationName());
                }
                if (!TextUtils.isEmpty(bean.getCarPlateNo())) {
                    carNumber.append(bean.getCarPlateNo());
                }
                mBinding.carNumber.setText(carNumber.toString());

                // Wide layout of 87×35 dp aligned right; setting it here undoes the centred size
                // left by a recycled type 4 row.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.imgCar.getLayoutParams();
                layoutParams.width = ConvertUtils.dp2px(87f);
                layoutParams.height = ConvertUtils.dp2px(35f);
                layoutParams.gravity = Gravity.RIGHT;
                mBinding.imgCar.setLayoutParams(layoutParams);
            }


            // Register type 1 always shows the bundled ic_kuaiche drawable; other types load
            // imgUrl, with ic_default passed as the default image.
            if (bean.getCarRegisterType() == 1) {
                ShowImageUtils.showImageView(mBinding.imgCar.getContext(), R.mipmap.ic_kuaiche, R.mipmap.ic_default, mBinding.imgCar);
            } else {
                ShowImageUtils.showImageView(mBinding.imgCar.getContext(), bean.getImgUrl(), R.mipmap.ic_default, mBinding.imgCar);
            }
        }
    }

}

/*
 * Binds a list of certificate upload items into RecyclerView rows. Each row either shows a camera
 * icon over a placeholder picture, chosen by matching the item's prompt text against string
 * resources, or loads the item's uploaded image. Tapping a row passes the row's image view and
 * position to the one listener stored through setOnItemClickListener. That listener has to be set
 * before any row is tapped, because the click handler calls it directly.
 */
package com.zalnonix.chuangyuandriver.menu.person.ownerregister.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemOwnerRegisterBinding;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.bean.OwnerRegiserItemBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.imageload.ShowImageUtils;

public class OwnerRegisterAdapter extends BaseRecyclerViewAdapter<OwnerRegiserItemBean> {

    /**
     * Used only to load an uploaded image into a row that already has one.
     */
    private Context context;

    public OwnerRegisterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout, so all rows look alike apart from their
        // bound data.
        return new OwnerRegisterHolder(parent, R.layout.item_owner_register);
    }

    private class OwnerRegisterHolder
            extends BaseRecylerViewHolder<OwnerRegiserItemBean, ItemOwnerRegisterBinding> {

        public OwnerRegisterHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, OwnerRegiserItemBean item) {
            // The bean is bound first so the data-bound text shows even when none of the
            // placeholder branches below match.
            mBinding.setBean(item);
            // An empty icon means nothing has been uploaded yet. The placeholder is picked by
            // comparing the prompt text with localized strings, so the text has to equal one of
            // them exactly. If no string matches, the image view keeps whatever a recycled row
            // last showed.
            if (StringUtils.isEmpty(item.getCertificateIcon())) {
                mBinding.iconCamera.setVisibility(View.VISIBLE);
                // TextUtils.equals treats a null prompt as unequal to every non-null resource
                // string, so a null text falls through all branches.
                if (TextUtils.equals(item.getCertificateText(), ResUtils.getString(R.string.tip_upload_idcard_head))) {
                    mBinding.certificateIcon.setImageResource(R.mipmap.bg_sfz_01);
                } else if (TextUtils.equals(item.getCertificateText(),
                        ResUtils.getString(R.string.tip_upload_idcard_country))) {
                    mBinding.certificateIcon.setImageResource(R.mipmap.bg_sfz_02);
                } else if (TextUtils.equals(item.getCertificateText(),
                        ResUtils.getString(R.string.tip_upload_driver_licence))) {
                    mBinding.certificateIcon.setImageResource(R.mipmap.bg_jsz);
                } else if (TextUtils.equals(item.getCertificateText(),
                        ResUtils.getString(R.string.tip_upload_self_photo))) {
                    mBinding.certificateIcon.setImageResource(R.mipmap.bg_face);
                } else if (TextUtils.equals(item.getCertificateText(),
                        ResUtils.getString(R.string.tip_upload_work_certificate))) {
                    mBinding.certificateIcon.setImageResource(R.mipmap.bg_congye);
                } else if (TextUtils.equals(item.getCertificateText(),
                        ResUtils.getString(R.string.tip_upload_transport))) {
                    mBinding.certificateIcon.setImageResource(R.mipmap.bg_yyxkz);
                } else if (TextUtils.equals(item.getCertificateText(),
                        ResUtils.getString(R.string.tip_upload_driver_license))) {
                    mBinding.certificateIcon.setImageResource(R.mipmap.bg_xsz_01);
                } else if (TextUtils.equals(item.getCertificateText(),
                        ResUtils.getString(R.string.tip_upload_driver_license_back))) {
                    mBinding.certificateIcon.setImageResource(R.mipmap.bg_xsz_02);
                } else if (TextUtils.equals(item.getCertificateText(),
                        ResUtils.getString(R.string.tip_upload_driver_car))) {
                    mBinding.certificateIcon.setImageResource(R.mipmap.bg_add_car);
                }
            } else {
                // Once an image exists the camera hint is hidden, and the stored icon value is
                // loaded with ic_default given as the default image.
                mBinding.iconCamera.setVisibility(View.GONE);
                ShowImageUtils.showImageView(context, String.valueOf(item.getCertificateIcon()), R.mipmap.ic_default,
                        mBinding.certificateIcon);
            }
            // The listener receives the certificate image view, not the clicked row layout, and
            // the position captured when this row was bound.
            mBinding.llItemCertificate.setOnClickListener(
                    v -> itemClickListener.ItemClick(mBinding.certificateIcon, position));
        }
    }

    /**
     * Only one listener is held; each call to setOnItemClickListener replaces the previous one.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void ItemClick(View v, int position);
    }
}

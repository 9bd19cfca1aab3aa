/*
 * Shows a swipeable guide banner of fixed remote images. Entering or skipping clears the
 * first-launch preference and opens login. setResult is the single exit, reached from the banner
 * delegate or when the image list is empty.
 */
package com.zalnonix.chuangyuandriver.launcher.guide;

import android.widget.ImageView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityGuideBinding;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.imageload.ShowImageUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivityViewModel extends BaseViewModel<ActivityGuideBinding, GuideActivityView> {

    public GuideActivityViewModel(ActivityGuideBinding mBinding, GuideActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmView().showToolbar(false);
        // The enter and skip view ids share one delegate, so both paths clear the first-launch
        // flag and go to login.
        getmBinding().guideBanner.setEnterSkipViewIdAndDelegate(R.id.guide_enter, R.id.guide_skip, () -> setResult());
        List<String> bannerList = new ArrayList<>();
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1551159142124&di=6e59157f5ed83f7d4974138ec591505a&imgtype=0&src=http%3A%2F%2Fimg0.ph.126.net%2FmPEzCB5ix3qSP_UEWn1kGw%3D%3D%2F1421730107465757735.jpg");
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1551159142124&di=04685ae2388e2316202001afcdb22e76&imgtype=0&src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F713115bddd0e3b028e0600c71d3d4c91.jpeg");
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1551159142124&di=5dc7e405ab96f20a5747304e9cd911ef&imgtype=0&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F380efcdf5883fdeae7eeedc44ef1d6beda08096f64adf-8Ld40L_fw658");
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1551754042&di=637a3d68544e41c792499aeaddb07cac&imgtype=jpg&er=1&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201807%2F03%2F001910i76jfwhvjtzhuh74.jpg");
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1551159314465&di=9dbcf1f615072a06d7a9391e56ef4a58&imgtype=0&src=http%3A%2F%2Fnews.mydrivers.com%2Fimg%2F20180311%2Fs_24d8b47158374ba49aa36c02f0b98fe9.jpg");
        // An empty list skips the guide entirely and goes straight to login through setResult.
        if (bannerList.size() > 0) {
            getmBinding().guideBanner.setData(bannerList, null);
        }else{
            setResult();
        }
        // Each page view is cast to ImageView and loaded with its model URL, along with
        // R.drawable.bg_transparent as the resource argument.
        getmBinding().guideBanner.setAdapter((banner, view, model, position) -> ShowImageUtils.showImageView(getmView().getmActivity(), model, R.drawable.bg_transparent, (ImageView) view));

    }

    private void setResult(){
        // The flag is cleared before navigating, so it is already false when the login screen
        // opens.
        PreferenceImpl.getDriverPreference().setFirstLaunch(false);
        LoginMainActivity.startLogin(getmView().getmActivity());
    }
}

/*
 * Supplies one page per bank card to a ViewPager on the withdraw screen. Each page is inflated
 * from banner_item and filled with the bank name, card type, a masked card number and two images.
 * Pages are not recycled: instantiateItem inflates a fresh view and adds it to the container, and
 * destroyItem removes it again. The view itself is returned as the page key, which is why
 * isViewFromObject compares identity. A tap on a page reports its position through the
 * setItemClick callback.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean;
import com.zalnonix.common.utils.imageload.ShowImageUtils;

import java.util.List;

/**
 *  提现界面 选择银行卡 - viewpager 适配器
 */
public class WithPagerAdapter extends PagerAdapter {
    /**
     * Holds the caller's list itself, not a copy, and reads it on every getCount and
     * instantiateItem. Any change to the list must be followed by notifyDataSetChanged on this
     * adapter.
     */
    private List<BankCardBean> mData;
    private Context mContext;
    private setItemClick itemClick;

    public WithPagerAdapter(Context context, List<BankCardBean> data, setItemClick itemClick) {
        this.mContext = context;
        this.mData = data;
        this.itemClick = itemClick;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * 设置界面数据初始化
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = View.inflate(mContext, R.layout.banner_item, null);

        RelativeLayout rl_item = view.findViewById(R.id.rl_item);
        ImageView banner_image = view.findViewById(R.id.banner_image);
        ImageView banner_card_icon = view.findViewById(R.id.banner_card_icon);
        TextView banner_card_title = view.findViewById(R.id.banner_card_title);
        TextView banner_card_type = view.findViewById(R.id.banner_card_type);
        TextView banner_card_num = view.findViewById(R.id.banner_card_num);

        BankCardBean bean = mData.get(position);
        banner_card_title.setText(bean.getBankName());
        banner_card_type.setText(bean.getCardTypeName());
        // Keeps the last four characters of the card number; for example, "6222021234567890" gives
        // "7890". The number needs at least four characters, or substring throws.
        String endNum = bean.getCardNo().substring(bean.getCardNo().length() - 4, bean.getCardNo().length());
        banner_card_num.setText("****  ****  ****  ****  " + endNum);

        ShowImageUtils.showImageView(mContext, bean.getBankCardImage(), R.drawable.bg_transparent, banner_image);
        ShowImageUtils.showImageView(mContext, bean.getBankImage(), R.drawable.bg_transparent, banner_card_icon);

        // position is captured when the page is built, so a click reports the index the page had
        // when it was created.
        rl_item.setOnClickListener(v -> {
            if (itemClick != null)
                itemClick.item(position);
        });

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        // Works because instantiateItem returned the page view itself as the object.
        container.removeView((View) object);
    }

    /**
     * viewpager item点击回调
     */
    public interface setItemClick {
        void item(int index);
    }
}

/*
 * Draws a seat picker in which position 0 is always the driver's seat and every other position
 * looks unselected, selected or sold, based on a map keyed by position. Callers push state through
 * setSelectSeat, setPrice and setSeatNum. Only setSelectSeat redraws the list, so the other two
 * must be set before binding or before a later refresh. Each shown price comes from getPrice,
 * which reads the price object, so setPrice must supply a non-null object before any seat that
 * shows a price is bound. seatNum picks the price column and the padding.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.adapter;

import android.view.Gravity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxSeatBinding;
import com.zalnonix.chuangyuandriver.main.bean.CJZXSeatPrice;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * @description:选择座位
 */
public class TakeSelectSeatAdapter extends BaseRecyclerViewAdapter<String> {

    //选择的座位
    private HashMap<String, String> seatList;
    //车座数
    private int seatNum;
    //价格
    private String price;
    //价格对象
    private CJZXSeatPrice cjzxSeatPrice;

    //设置选择座位
    public void setSelectSeat(HashMap<String, String> seatList) {
        // The adapter keeps the caller's map itself. Keys are decimal position strings such as
        // "3", and values "select" or "sell". Any other value or a missing key draws the seat as
        // unselected.
        this.seatList = seatList;
        this.notifyDataSetChanged();
    }

    //价格设置
    public void setPrice(String price, CJZXSeatPrice cjzxSeatPrice) {
        // No redraw here. price must parse as a decimal when the price flag is 1.
        this.price = price;
        this.cjzxSeatPrice = cjzxSeatPrice;
    }

    /**
     * Only 5, 6 or 7 select a price column in getPrice. An even count also widens the seat
     * padding.
     */
    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row inflates the same seat layout, whatever the view type.
        return new TakeSelectSeatAdapter.Holder(viewGroup, R.layout.item_cjzx_seat);
    }

    /**
     * Reads the outer adapter's fields at bind time, so each bind uses the latest values that were
     * set.
     */
    private class Holder extends BaseRecylerViewHolder<String, ItemCjzxSeatBinding> {

        public Holder(ViewGroup items, int layoutId) {
            super(items, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, String t) {
            // With an even seat count, every seat gets 30dp side and 15dp top and bottom padding.
            // Odd counts keep the layout's own padding.
            if (seatNum % 2 == 0) {
                mBinding.llSeat.setPadding(ConvertUtils.dp2px(30),
                        ConvertUtils.dp2px(15), ConvertUtils.dp2px(30), ConvertUtils.dp2px(15));
            }
            // Even positions lean left and odd ones right, which forms two columns with the driver
            // (position 0) on the left.
            if (position % 2 == 0) {
                mBinding.llSeat.setGravity(Gravity.LEFT);

            } else {
                mBinding.llSeat.setGravity(Gravity.RIGHT);
            }

            // The driver seat shows no label and no price, whatever the map holds.
            if (position == 0) {
                mBinding.message.setText("");
                mBinding.price.setText("");
                mBinding.message.setBackgroundResource(R.mipmap.seat_driver);
            } else {
                if (position != 0) {
                    if (seatList != null) {
                        // The lookup key is String.valueOf(position), so row 3 matches key "3".
                        if (seatList.containsKey(String.valueOf(position)) && seatList.get(String.valueOf(position)).equals("select")) {
                            mBinding.message.setBackgroundResource(R.mipmap.seat_selected);
                            mBinding.message.setText("");
                            // A selected seat shows its price in blue, followed by the 元 suffix.
                            mBinding.price.setText(getPrice(price, position) + "元");
                            mBinding.price.setTextColor(ResUtils.getColor(R.color.color_button_normal_blue));
                        } else if (seatList.containsKey(String.valueOf(position)) && seatList.get(String.valueOf(position)).equals("sell")) {
                            // A sold seat shows only its image, with no label and no price, so
                            // getPrice is not called for it.
                            mBinding.message.setBackgroundResource(R.mipmap.seat_sell);
                            mBinding.message.setText("");
                            mBinding.price.setText("");
                        } else {
                            //未选
                            mBinding.message.setText(t);
                            mBinding.price.setText(getPrice(price, position) + "元");
                            mBinding.message.setBackgroundResource(R.mipmap.seat_unselected);
                            mBinding.price.setTextColor(ResUtils.getColor(R.color.color_seat_unselected));
                        }
                    } else {
                        // With no map set, every seat other than the driver's draws as unselected.
                        mBinding.message.setText(t);
                        mBinding.price.setText(getPrice(price, position) + "元");
                        mBinding.message.setBackgroundResource(R.mipmap.seat_unselected);
                        mBinding.price.setTextColor(ResUtils.getColor(R.color.color_seat_unselected));
                    }
                }
            }

        }
    }

    //获得价格
    private String getPrice(String price, int position) {
        // Starts from the base price, so a flag other than 1 or 2 returns the caller's price
        // unchanged.
        String priceM = price;

        // Flag 1 treats each per-seat value as a percent of the base price, then multiplies by the
        // raise rule. For example, base "30", seat value "50" and raise rule 2 give 50/100*30 =
        // 15, then 30, returned as "30.00". A position or seat count with no branch leaves 0,
        // giving "0.00".
        if (cjzxSeatPrice.getPriceFlag() == 1) {
            double priceResult = 0.00;
            if (seatNum == 5) {
                if (position == 1) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getFivePriceOne()) / 100 * Double.parseDouble(price);
                } else if (position == 2) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getFivePriceTwo()) / 100 * Double.parseDouble(price);
                } else if (position == 3) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getFivePriceThree()) / 100 * Double.parseDouble(price);
                } else if (position == 4) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getFivePriceFour()) / 100 * Double.parseDouble(price);
                }
            } else if (seatNum == 6) {
                if (position == 1) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getSixPriceOne()) / 100 * Double.parseDouble(price);
                } else if (position == 2) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getSixPriceTwo()) / 100 * Double.parseDouble(price);
                } else if (position == 3) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getSixPriceThree()) / 100 * Double.parseDouble(price);
                } else if (position == 4) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getSixPriceFour()) / 100 * Double.parseDouble(price);
                } else if (position == 5) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getSixPriceFive()) / 100 * Double.parseDouble(price);
                }
            } else if (seatNum == 7) {
                if (position == 1) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getSevenPriceOne()) / 100 * Double.parseDouble(price);
                } else if (position == 2) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getSevenPriceTwo()) / 100 * Double.parseDouble(price);
                } else if (position == 3) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getSevenPriceThree()) / 100 * Double.parseDouble(price);
                } else if (position == 4) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getSevenPriceFour()) / 100 * Double.parseDouble(price);
                } else if (position == 5) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getSevenPriceFive()) / 100 * Double.parseDouble(price);
                } else if (position == 6) {
                    priceResult = Double.parseDouble(cjzxSeatPrice.getSevenPriceSix()) / 100 * Double.parseDouble(price);
                }
            }

            double totalPrice = priceResult * cjzxSeatPrice.getRaiseRule();

            // ROUND_DOWN cuts toward zero at two decimals, so 12.349 becomes "12.34".
            priceM = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_DOWN).toString();

        } else if (cjzxSeatPrice.getPriceFlag() == 2) {
            // seat/position combinations without a configured price yield an empty string
            priceM = "";

            // Flag 2 returns the configured per-seat string as it is, with no base price and no
            // raise rule applied.
            if (seatNum == 5) {
                if (position == 1) {
                    priceM = cjzxSeatPrice.getFivePriceOne();
                } else if (position == 2) {
                    priceM = cjzxSeatPrice.getFivePriceTwo();
                } else if (position == 3) {
                    priceM = cjzxSeatPrice.getFivePriceThree();
                } else if (position == 4) {
                    priceM = cjzxSeatPrice.getFivePriceFour();
                }
            } else if (seatNum == 6) {
                if (position == 1) {
                    priceM = cjzxSeatPrice.getSixPriceOne();
                } else if (position == 2) {
                    priceM = cjzxSeatPrice.getSixPriceTwo();
                } else if (position == 3) {
                    priceM = cjzxSeatPrice.getSixPriceThree();
                } else if (position == 4) {
                    priceM = cjzxSeatPrice.getSixPriceFour();
                } else if (position == 5) {
                    priceM = cjzxSeatPrice.getSixPriceFive();
                }
            } else if (seatNum == 7) {
                if (position == 1) {
                    priceM = cjzxSeatPrice.getSevenPriceOne();
                } else if (position == 2) {
                    priceM = cjzxSeatPrice.getSevenPriceTwo();
                } else if (position == 3) {
                    priceM = cjzxSeatPrice.getSevenPriceThree();
                } else if (position == 4) {
                    priceM = cjzxSeatPrice.getSevenPriceFour();
                } else if (position == 5) {
                    priceM = cjzxSeatPrice.getSevenPriceFive();
                } else if (position == 6) {
                    priceM = cjzxSeatPrice.getSevenPriceSix();
                }
            }
        }

        // The result gets no unit; the holder appends 元.
        return priceM;
    }
}

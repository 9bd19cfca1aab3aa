/*
 * Maps a numeric car type to the mipmap icon resource id shown for that kind of car, returning 0
 * when the type matches no case.
 */
package com.zalnonix.chuangyuandriver.utils;

import com.zalnonix.chuangyuandriver.R;

public class CommonUtils {

    public static int getCarIcon(int carType) {
        int carImgRes = 0;
        switch (carType) {
            case 2:
                carImgRes = R.mipmap.ic_index_car_zhuanche;
                break;
            case 3:
                carImgRes = R.mipmap.ic_index_car_taxi;
                break;
            case 4:
                carImgRes = R.mipmap.ic_index_car_daijia;
                break;
            // Types 1 and 5 through 8 all share the same icon.
            case 1:
            case 5:
            case 6:
            case 7:
            case 8:
                carImgRes = R.mipmap.ic_index_car_kauiche;
                break;
            // A result of 0 is not a valid resource id, so callers must check for it before
            // setting an image.
            default:
                carImgRes = 0;
                break;
        }
        return carImgRes;
    }
}

// Stand-in for FlycoDialog (com.flyco.dialog), not served: item click of ActionSheetDialog.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * 菜单项点击：position 为项的序号。
 */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}

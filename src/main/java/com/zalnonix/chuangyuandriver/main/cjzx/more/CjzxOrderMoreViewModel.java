/*
 * Sets up the pending-order screen in a single init call. It titles the screen with a count,
 * whitens the backgrounds and turns off refresh and load-more on both the outer refresh layout and
 * the inner list. It then feeds the adapter both lists from the view. Item clicks go to one of two
 * screens, depending on whether the clicked dispatch entry is null.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.more;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxMoreBinding;
import com.zalnonix.chuangyuandriver.main.adapter.ItemCJZXOrderAdapter;
import com.zalnonix.chuangyuandriver.main.cjzx.tostart.ToStartActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.tostartorder.ToStartOrderActivity;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;

public class CjzxOrderMoreViewModel extends BaseViewModel<ActivityCjzxMoreBinding, CjzxOrderMoreView> {

    private ItemCJZXOrderAdapter mCJZXOrdersAdapter;

    public CjzxOrderMoreViewModel(ActivityCjzxMoreBinding mBinding, CjzxOrderMoreView mView) {
        super(mBinding, mView);
    }


    @Override
    protected void init() {
        getmBinding().mainCjzx.tvCjzxTitle.setText(ResUtils.getString(R.string.cjzx_todo_order));
        // The count comes from the dispatch list, not the order list; with 3 dispatch entries this
        // shows "(3次)".
        getmBinding().mainCjzx.tvCjzxOrders.setText("(" + getmView().getLineDispatchBeans().size() + "次)");
        getmBinding().mainCjzx.llCjzx.setBackgroundColor(ResUtils.getColor(R.color.color_white));
        getmBinding().srfCjzx.setBackgroundColor(ResUtils.getColor(R.color.color_white));
        getmBinding().srfCjzx.setEnableLoadMore(false);
        getmBinding().srfCjzx.setEnableRefresh(false);

        // The cast assumes the list's parent is a LinearLayout; any other parent throws
        // ClassCastException. The bottom margin is set to 10 dp, converted to pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getmBinding().mainCjzx.xrvCjzx.getLayoutParams();
        params.bottomMargin = ConvertUtils.dp2px(10);
        getmBinding().mainCjzx.xrvCjzx.setLayoutParams(params);

        getmBinding().mainCjzx.xrvCjzx.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().mainCjzx.xrvCjzx.setPullRefreshEnabled(false);
        getmBinding().mainCjzx.xrvCjzx.setLoadingMoreEnabled(false);

        mCJZXOrdersAdapter = new ItemCJZXOrderAdapter();
        getmBinding().mainCjzx.xrvCjzx.setAdapter(mCJZXOrdersAdapter);

        // The adapter gets both lists. The click handler below indexes the order list by the
        // dispatch list's size, so the two lists are expected to line up in reverse.
        mCJZXOrdersAdapter.setCjzxOrders(getmView().getCjzxOrderBeans());
        mCJZXOrdersAdapter.setData(getmView().getLineDispatchBeans());

        mCJZXOrdersAdapter.setOnItemClickListener((position, lineDispatchBean) -> {
                    if(lineDispatchBean == null){
                        // A null entry maps to an order counted from the end by dispatch-list
                        // size. With 5 dispatch entries, position 1 gives index 5 - (1 + 1) = 3.
                        // The index must fall inside the order list.
                        ToStartOrderActivity.start(getmView().getmActivity(), getmView().getCjzxOrderBeans().get(getmView().getLineDispatchBeans().size() - (position + 1)), position);
                    }else {
                        ToStartActivity.start(getmView().getmActivity(), lineDispatchBean, position);
                    }
                }
        );
    }
}

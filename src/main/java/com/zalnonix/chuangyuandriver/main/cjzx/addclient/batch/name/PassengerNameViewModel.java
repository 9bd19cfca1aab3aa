/*
 * Builds one name field per passenger, offers saved history names as tappable chips, and returns
 * the entered names. init() pulls the inputs from the view, and initView() wires the history grid
 * to ListDataSave storage and inflates the fields. sureClick() then validates the names, updates
 * the saved history and finishes with RESULT_OK. mList holds the fields in display order, and
 * mHistoryNameBean is the in-memory history shared by the adapter, both delete handlers and
 * sureClick.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.name;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityPassengerNameBinding;
import com.zalnonix.chuangyuandriver.main.adapter.PassengerNameAdapter;
import com.zalnonix.chuangyuandriver.main.bean.CJZXSeatPrice;
import com.zalnonix.chuangyuandriver.main.bean.HistoryNameBean;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ListDataSave;
import com.zalnonix.common.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class PassengerNameViewModel extends BaseViewModel<ActivityPassengerNameBinding, PassengerNameView> {

    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private PassengerNameAdapter mPassengerNameAdapter;
    /**
     * Name fields in row order; index i is passenger i and takes showNameBeanList entry i when
     * prefilled.
     */
    private List<EditText> mList;
    private ArrayList<HistoryNameBean> nameBeanList;
    private CJZXSeatPrice mCJZXSeatPrice;
    private int peopleNum;
    ListDataSave dataSave;
    HistoryNameBean bean;
    /**
     * Replaced in initView by the list loaded from storage; the listeners read this field, so they
     * act on the loaded list.
     */
    private List<HistoryNameBean> mHistoryNameBean;
    /**
     * Names passed in by the caller, used only to prefill fields; may be null.
     */
    ArrayList<HistoryNameBean> showNameBeanList;

    public PassengerNameViewModel(ActivityPassengerNameBinding mBinding, PassengerNameView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // Read before initView(), which sizes the fields from peopleNum and prefills them from
        // showNameBeanList.
        mCJZXSeatPrice = getmView().getCJZXSeatPrice();
        peopleNum = getmView().peopleNum();
        showNameBeanList = getmView().getHistoryNameBeanList();
        initView();
    }

    private void initView() {
        mList = new ArrayList<>();
        nameBeanList = new ArrayList<>();
        mHistoryNameBean = new ArrayList<>();
        // History is stored under the HistoryNameBean class name, the key every read, write and
        // clear in this class uses.
        dataSave = new ListDataSave<>(getmView().getmActivity(), HistoryNameBean.class.getName());
        mPassengerNameAdapter = new PassengerNameAdapter();
        // Three history chips per row; nested scrolling is off so the grid scrolls with the page.
        getmBinding().rvHistoryName.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
        getmBinding().rvHistoryName.setNestedScrollingEnabled(false);
        getmBinding().rvHistoryName.setAdapter(mPassengerNameAdapter);

        // Fill the first empty name field with the clicked history name
        mPassengerNameAdapter.setOnItemClickListener((position, historyBean) -> {
            // Scans in row order, so with fields "Li", "", "" a tapped name lands in the second
            // field; when every field is filled nothing changes.
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.isEmpty(mList.get(i).getText())) {
                    mList.get(i).setText(historyBean.getName());
                    break;
                }
            }
        });
        mPassengerNameAdapter.deleteHistoryNameClick((position, historyBean) -> {
            // The adapter is fed this same list, so its position is the list index; the change is
            // saved to storage at once.
            mHistoryNameBean.remove(position);
            mPassengerNameAdapter.setData(mHistoryNameBean);
            dataSave.setDataList(HistoryNameBean.class.getName(), mHistoryNameBean);
        });
        if (dataSave != null) {
            // The loaded list replaces the empty one created above; the history section shows only
            // when it has entries.
            mHistoryNameBean = dataSave.getDataList(HistoryNameBean.class.getName(),
                    new TypeToken<List<HistoryNameBean>>() {
                    }.getType());
            if (mHistoryNameBean != null && mHistoryNameBean.size() > 0) {
                getmBinding().llHistory.setVisibility(View.VISIBLE);
                mPassengerNameAdapter.setData(mHistoryNameBean);
            } else {
                getmBinding().llHistory.setVisibility(View.GONE);
            }
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater layoutInflater = getmView().getmActivity().getLayoutInflater();
        mList.clear();
        for (int i = 0; i < peopleNum; i++) {
            // Inflated without a parent, so the row takes its size from layoutParams when added
            // below.
            View view = layoutInflater.inflate(R.layout.item_passenger_name, null);
            EditText et_name = view.findViewById(R.id.et_name);
            et_name.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // At 15 or more characters the keyboard closes and a tip names the
                    // 15-character limit; the typed text itself is left as it is.
                    if (s.length() >= 15) {
                        KeyboardUtils.hideSoftInput(et_name);
                        getmView().showTip("最多输入15个字符");
                    }
                }
            });
            mList.add(et_name);
            getmBinding().llName.addView(view, layoutParams);
        }

        if (showNameBeanList != null) {
            // Prefill by index: caller name i goes into field i.
            for (int i = 0; i < showNameBeanList.size(); i++) {
                mList.get(i).setText(showNameBeanList.get(i).getName());
            }
        }
    }

    public void allDeleteClick() {
        // Memory, adapter and storage are emptied together so they stay in step, then the history
        // section is hidden.
        mHistoryNameBean.clear();
        mPassengerNameAdapter.setData(mHistoryNameBean);
        dataSave.clearDataList(HistoryNameBean.class.getName());
        getmBinding().llHistory.setVisibility(View.GONE);

    }

    public void sureClick() {
        // Rebuilt on each tap so a repeated confirm doesn't keep names from an earlier attempt.
        nameBeanList.clear();
        boolean temp;
        for (int i = 0; i < mList.size(); i++) {
            bean = new HistoryNameBean();
            // Blank fields are skipped and names keep field order. Example: fields "A", "", "B"
            // with history ["B"] give nameBeanList [A, B] and history [B, A].
            if (!TextUtils.isEmpty(mList.get(i).getText().toString())) {
                bean.setName(mList.get(i).getText().toString());
                nameBeanList.add(bean);
                temp = false;
                if (mHistoryNameBean.size() > 0) {
                    for (int j = 0; j < mHistoryNameBean.size(); j++) {
                        // Exact string match, so "A" and "A " count as different names.
                        if (bean.getName().equals(mHistoryNameBean.get(j).getName())) {
                            temp = true;
                            break;
                        }
                    }
                    if (!temp) {
                        // Added to the in-memory history before validation, so the name stays
                        // there even if the confirm fails, and a retry won't add it twice.
                        mHistoryNameBean.add(bean);
                    }
                } else {
                    mHistoryNameBean.add(bean);
                }
            }
        }
        LogUtils.i("-->:" + mHistoryNameBean.size());
        // With flag 1 every passenger must have a name: peopleNum 3 with two filled fields shows
        // passenger_input_error. An empty list fails this first check whenever peopleNum is above
        // 0, so the second branch fires only when peopleNum is 0. With any other flag, every count
        // passes, including zero.
        if (mCJZXSeatPrice.getRideNameFlag() == 1 &&
                nameBeanList.size() != peopleNum) {
            getmView().showTip(ResUtils.getString(R.string.passenger_input_error));
            return;
        } else if (mCJZXSeatPrice.getRideNameFlag() == 1 && nameBeanList.size() == 0) {
            getmView().showTip(ResUtils.getString(R.string.passenger_hint));
            return;
        }
        // History is written to storage only after validation passes.
        dataSave.setDataList(HistoryNameBean.class.getName(), mHistoryNameBean);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Same key layout as the launch bundle: the names sit under the HistoryNameBean class name
        // inside the "bundle" extra.
        bundle.putParcelableArrayList(HistoryNameBean.class.getName(), nameBeanList);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }
}

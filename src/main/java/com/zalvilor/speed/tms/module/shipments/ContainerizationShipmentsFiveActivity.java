/*
 * Shows and edits the cost rows of a shipment record passed in as a parcelable, keeps a running
 * total, and hands the edited record onward or back. initView reads the intent extras, seeds one
 * blank row, wires the buttons, copies any incoming costs in through setViewData, and starts a
 * timer that refreshes the total label. Row edits write straight into mFyData through text
 * watchers. Cost names come from a presenter query whose success callback opens a bottom popup.
 * intentType decides whether the forward button saves with result 82 or opens the next screen
 * under request 1056, whose results this screen relays.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceivableCostsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsTimeBean;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsPresenter;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsView;
import com.zalvilor.speed.tms.utils.CashierInputFilter;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @ClassName : ContainerizationShipmentsFiveActivity
 * @Description : 集装箱-发货 费用信息
 */
public class ContainerizationShipmentsFiveActivity extends BaseActivitys<ShipmentsPresenter> implements ShipmentsView {
    @BindView(R.id.tv_tms_containerization_shipments_five_total) TextView tvTmsContainerizationShipmentsFiveTotal;  //合计
    @BindView(R.id.slv_tms_containerization_shipments_five) ScrollListView slvTmsContainerizationShipmentsFive;    //费用计录
    @BindView(R.id.tv_tms_containerization_shipments_five_back) TextView tvTmsContainerizationShipmentsFiveBack;   //上一步
    @BindView(R.id.tv_tms_containerization_shipments_five_next) TextView tvTmsContainerizationShipmentsFiveNext;   //下一步
    @BindView(R.id.ll_toolbar_left) LinearLayout llToolbarLeft;
    /**
     * Record being edited. It is read from the "shipmentsJson" extra, replaced by an empty bean in
     * setViewData when absent, and swapped for the returned copy when the next screen answers
     * 11111.
     */
    private ShipmentsJsonDataBean shipmentsJsonDataBean;
    private ArrayList<ShipmentsJsonDataReceivableCostsBean> mFyData=new ArrayList<>();     //费用
    private CommonAdapter<ShipmentsJsonDataReceivableCostsBean> fyAdapter;                 //费用adapter
    /**
     * Index of the row whose cost name is being chosen. It is set from the clicked row before the
     * name query and read when the popup's confirm button is pressed, so -1 means no row has been
     * picked yet.
     */
    private int mFySelectPosition = -1;                                                    //费用选中
    /**
     * Handle of the total-refresh timer, disposed in onDestroy so the callback stops writing to
     * views once the screen is gone.
     */
    private Disposable mDisposable;
    /**
     * Index of the last incomplete row found by isCompleteItemData, used only to build the "row N"
     * toast as whichItem+1.
     */
    private int whichItem=0;
    /**
     * Empty when this screen is a step of the forward flow; any non-empty value switches it to
     * save mode in setViewData.
     */
    private String intentType="";

    @Override
    protected ShipmentsPresenter getPresenter() {
        return new ShipmentsPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("发货");
        shipmentsJsonDataBean=getIntent().getParcelableExtra("shipmentsJson");
        intentType=getIntent().getStringExtra("intentType");
        initFyList();
        llToolbarLeft.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                backOne();
            }
        });
        tvTmsContainerizationShipmentsFiveBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                backOne();
            }
        });
        tvTmsContainerizationShipmentsFiveNext.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // The button label doubles as the mode flag, because setViewData sets it to "保存"
                // only when intentType is non-empty.
                if("保存".equals(tvTmsContainerizationShipmentsFiveNext.getText().toString())){
                    if(!isCompleteItemData(mFyData)){
                        ToastUtils.showToast(ContainerizationShipmentsFiveActivity.this,"第"+(whichItem+1)+"条费用请填写完整");
                    }else{
                        // The total is recomputed from the cost rows at the moment of saving.
                        shipmentsJsonDataBean.setReceivableCosts(mFyData);
                        shipmentsJsonDataBean.setReceivableTotalAmount(getFyTotal());
                        Intent returnIntent=new Intent();
                        returnIntent.putExtra("shipmentsJson",shipmentsJsonDataBean);
                        // Result 82 carries the edited record back to the screen that opened this
                        // one in save mode; no next step is opened.
                        ContainerizationShipmentsFiveActivity.this.setResult(82,returnIntent);
                        ContainerizationShipmentsFiveActivity.this.finish();
                        ContainerizationShipmentsFiveActivity.this.finishActivityAnim();
                    }
                }else{
                    if(!isCompleteItemData(mFyData)){
                        ToastUtils.showToast(ContainerizationShipmentsFiveActivity.this,"第"+(whichItem+1)+"条费用请填写完整");
                    }else{
                        // Forward mode writes the same costs and total into the record, then waits
                        // for request 1056 to answer in onActivityResult.
                        shipmentsJsonDataBean.setReceivableCosts(mFyData);
                        shipmentsJsonDataBean.setReceivableTotalAmount(getFyTotal());
                        Intent intent=new Intent(ContainerizationShipmentsFiveActivity.this,ContainerizationShipmentsSevenActivity.class);
                        intent.putExtra("shipmentsJson",shipmentsJsonDataBean);
                        startActivityForResult(intent,1056);
                    }
                }
            }
        });
        // Must follow initFyList because it updates fyAdapter, and it replaces the seeded blank
        // row only when the record already has costs.
        setViewData();
        // Ticks every two seconds on the main thread, starting at once, and rewrites the total
        // label from the current rows, since editing a row does not update the label itself.
        mDisposable= Observable.interval(0L, 2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe((Long aLong) -> {
                    // 重复次数
                    long cishu= Integer.MAX_VALUE-aLong;
                    if(cishu<=0){
                        mDisposable.dispose();
                    }else{
                        tvTmsContainerizationShipmentsFiveTotal.setText(getFyTotal());
                    }
                });
    }

    /**
     * Sums every row's amount text, skipping empty ones, and passes the running sum through
     * StringUtils.getDecimalFormat2 after each addition. For rows "12.5", "" and "3" the sum goes
     * 12.5, then 15.5, and the method returns "15.5". With no non-empty amounts it returns "0.0".
     * Only the empty check guards the parse, and Double.valueOf throws NumberFormatException on
     * text it cannot read.
     */
    private String getFyTotal(){
        double tatol=0;
        for(int i=0;i<mFyData.size();i++){
            if(!StringUtils.isEmpty(mFyData.get(i).getExpensesAmount())){
                tatol=tatol+Double.valueOf(mFyData.get(i).getExpensesAmount());
                tatol=StringUtils.getDecimalFormat2(tatol);
            }
        }
        return ""+tatol;
    }

    /**
     * 上一步
     */
    private void backOne(){
        if(!"保存".equals(tvTmsContainerizationShipmentsFiveNext.getText().toString())){
            shipmentsJsonDataBean.setReceivableCosts(mFyData);
            Intent intent=new Intent();
            intent.putExtra("shipmentsJson",shipmentsJsonDataBean);
            setResult(11111,intent);
            ContainerizationShipmentsFiveActivity.this.finish();
        }else{
            ContainerizationShipmentsFiveActivity.this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is routed to backOne and consumed; repeated events from a
        // held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            backOne();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Without a record it creates an empty one and stays in forward mode. With a record, incoming
     * costs replace the seeded row only if their list is non-empty, and the saved total is shown
     * if present. An empty intentType shows the back button and "下一步"; a non-empty one hides it
     * and shows "保存".
     */
    private void setViewData(){
        if(shipmentsJsonDataBean!=null){
            if(shipmentsJsonDataBean.getReceivableCosts()!=null && shipmentsJsonDataBean.getReceivableCosts().size()>0){
                mFyData.clear();
                mFyData.addAll(shipmentsJsonDataBean.getReceivableCosts());
                fyAdapter.upDataList(mFyData);
            }
            if(!StringUtils.isEmpty(shipmentsJsonDataBean.getReceivableTotalAmount())){
                tvTmsContainerizationShipmentsFiveTotal.setText(shipmentsJsonDataBean.getReceivableTotalAmount());
            }
            if(StringUtils.isEmpty(intentType)) {
                tvTmsContainerizationShipmentsFiveBack.setVisibility(View.VISIBLE);
                tvTmsContainerizationShipmentsFiveNext.setText("下一步");
            }else{
                tvTmsContainerizationShipmentsFiveBack.setVisibility(View.GONE);
                tvTmsContainerizationShipmentsFiveNext.setText("保存");
            }
        }else{
            shipmentsJsonDataBean = new ShipmentsJsonDataBean();
            tvTmsContainerizationShipmentsFiveNext.setText("下一步");
        }
    }

    /**
     * Returns true only when every row has both an amount and a cost name. All rows are scanned,
     * so whichItem ends on the last incomplete one: with rows 0 and 2 incomplete it is 2, and the
     * toast names row 3. An empty list counts as complete.
     */
    private boolean isCompleteItemData(ArrayList<ShipmentsJsonDataReceivableCostsBean> mDatas){
        boolean isComplete=false;
        whichItem=0;
        for(int i=0;i<mDatas.size();i++){
            ShipmentsJsonDataReceivableCostsBean bean=mDatas.get(i);
            if(StringUtils.isEmpty(bean.getExpensesAmount())|| StringUtils.isEmpty(bean.getCostName())){
                isComplete=true;
                whichItem=i;
            }
        }
        return !isComplete;
    }

    /**
     * 费用Data
     */
    private void initFyList(){
        // Starts with one blank row so the list always shows an entry to fill; setViewData may
        // replace it.
        ShipmentsJsonDataReceivableCostsBean fyBean=new ShipmentsJsonDataReceivableCostsBean();
        fyBean.setFtype(0);
        mFyData.add(fyBean);
        fyAdapter=new CommonAdapter<ShipmentsJsonDataReceivableCostsBean>(this,mFyData,R.layout.item_tms_shipments_fy) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsJsonDataReceivableCostsBean data) {
                EditText etItemTmsShipmentsFyMoney=(EditText)holder.getView(R.id.et_item_tms_shipments_fy_money);
                LinearLayout llItemTmsShipmentsFyFymcClick=(LinearLayout) holder.getView(R.id.ll_item_tms_shipments_fy_fymc_click);
                TextView tvItemTmsShipmentsFyFymc=(TextView)holder.getView(R.id.tv_item_tms_shipments_fy_fymc);
                EditText etItemTmsShipmentsFyBz=(EditText)holder.getView(R.id.et_item_tms_shipments_fy_bz);
                TextView tvItemTmsShipmentsFyAddItem=(TextView)holder.getView(R.id.tv_item_tms_shipments_fy_add_item);
                TextView tvItemTmsShipmentsFyDeleteItem=(TextView)holder.getView(R.id.tv_item_tms_shipments_fy_delete_item);
                // Views are recycled, so filters, texts and listeners are reapplied on every bind
                // from that row's own bean.
                etItemTmsShipmentsFyMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
                etItemTmsShipmentsFyBz.setFilters(StringUtils.getInputFilters());
                etItemTmsShipmentsFyMoney.setText(data.getExpensesAmount());
                tvItemTmsShipmentsFyFymc.setText(data.getCostName());
                etItemTmsShipmentsFyBz.setText((data.getRemarks()));
                llItemTmsShipmentsFyFymcClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        KeyboardUtils.hideSoftInput(v);
                        // The row index is stored before the query because the popup only opens
                        // later, from the presenter's success callback.
                        mFySelectPosition=holder.getPosition();
                        initListCodeFyMcInterFace();
                    }
                });
                tvItemTmsShipmentsFyAddItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        ShipmentsJsonDataReceivableCostsBean fyBean=new ShipmentsJsonDataReceivableCostsBean();
                        fyBean.setFtype(0);
                        mFyData.add(fyBean);
                        fyAdapter.upDataList(mFyData);
                    }
                });
                tvItemTmsShipmentsFyDeleteItem.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View v) {
                        // At least one row is kept; deleting the only row does nothing.
                        if(getCount()>1){
                            // Removes the row at the holder's position, then refreshes the list
                            // with the shortened data.
                            mFyData.remove(holder.getPosition());
                            fyAdapter.upDataList(mFyData);
                        }
                    }
                });
                replaceTextWatcher(etItemTmsShipmentsFyMoney, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every change writes the amount text into the bean at the holder's
                        // position, which is what getFyTotal and isCompleteItemData read.
                        mFyData.get(holder.getPosition()).setExpensesAmount(s.toString());
                    }
                });
                replaceTextWatcher(etItemTmsShipmentsFyBz, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Remarks are stored the same way but are not checked before the record
                        // moves on.
                        mFyData.get(holder.getPosition()).setRemarks(s.toString());
                    }
                });
            }
        };
        slvTmsContainerizationShipmentsFive.setAdapter(fyAdapter);
    }

    /**
     * 查询费用名称
     */
    private void initListCodeFyMcInterFace(){
        // Asks the presenter for the "costName" code list; the answer arrives in
        // getShipmentsListCodeInfoFyMcSuc or getShipmentsListCodeInfoFyMcFail.
        mPresenter.getShipmentsListCodeFyMcInfoDate("costName");
    }

    @Override
    public void getShipmentsListCodeInfoFyMcSuc(List<ShipmentsListCodeInfoBean> data) {
        // An empty answer opens nothing and leaves the earlier contents of listCodeData in place.
        if(data.size()>0){
            listCodeData.clear();
            listCodeData.addAll(data);
            initShipmentsFyMcSelectDialog();
        }
    }

    @Override
    public void getShipmentsListCodeInfoFyMcFail(String msg) {
        // A failure with an empty message shows no toast.
        if(!StringUtils.isEmpty(msg)){
            ToastUtils.showToast(msg);
        }
    }

    /**
     * 费用名称选择
     */
    private void initShipmentsFyMcSelectDialog(){
        // Builds a bottom popup from the shared select layout, fills its list from listCodeData
        // and titles it "费用名称".
        View viewmName = View.inflate(ContainerizationShipmentsFiveActivity.this, R.layout.pop_tms_shipments_one_select_ywlx, null);
        final PopupWindow popupWindow = PopWindowUtil.getInstance().showBottomWindowFhTime(ContainerizationShipmentsFiveActivity.this, viewmName);
        ScrollListView slPopTmsShipmentsOneSelectYwlx = (ScrollListView) viewmName.findViewById(R.id.sl_pop_tms_shipments_one_select_ywlx);
        initShipmentsYwLxSelectData(slPopTmsShipmentsOneSelectYwlx);
        TextView tvPopTitle = (TextView) viewmName.findViewById(R.id.tv_pop_title);
        tvPopTitle.setText("费用名称");
        TextView tvPopPopOrderExceptionTypeCancel = (TextView) viewmName.findViewById(R.id.tv_pop_pop_order_exception_type_cancel);
        tvPopPopOrderExceptionTypeCancel.setOnClickListener(view -> popupWindow.dismiss());
        TextView tvPopPopOrderExceptionTypeSelect = (TextView) viewmName.findViewById(R.id.tv_pop_pop_order_exception_type_select);
        tvPopPopOrderExceptionTypeSelect.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // Takes the name of the selected entry. The item click handler keeps at most one
                // entry selected; if several were flagged, the last one wins.
                String noteSelectValue="";
                for(int i=0;i<listCodeData.size();i++){
                    if(listCodeData.get(i).isSelect()){
                        listCodeData.get(i).getValue();
                        noteSelectValue=listCodeData.get(i).getName();
                    }
                }
                // With nothing selected the popup stays open with a prompt; otherwise the name
                // goes into the row stored in mFySelectPosition.
                if(StringUtils.isEmpty(noteSelectValue)){
                    ToastUtils.showToast("请选择费用名称");
                }else{
                    mFyData.get(mFySelectPosition).setCostName(""+noteSelectValue);
                    fyAdapter.upDataList(mFyData);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Options for the cost-name popup, refilled on each successful query and shared by the popup's
     * adapter and its confirm button.
     */
    List<ShipmentsListCodeInfoBean> listCodeData=new ArrayList<>();
    CommonAdapter<ShipmentsListCodeInfoBean> noteAdapter;
    private void initShipmentsYwLxSelectData(ScrollListView slPopTmsShipmentsOneSelectYwlx){
        noteAdapter = new CommonAdapter<ShipmentsListCodeInfoBean>(this, listCodeData, R.layout.item_pop_tms_shipments_one_select_ywlx) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsListCodeInfoBean data) {
                TextView tvItemPopTmsShipmentsOneSelectYwlxTitle=(TextView) holder.getView(R.id.tv_item_pop_tms_shipments_one_select_ywlx_title);
                tvItemPopTmsShipmentsOneSelectYwlxTitle.setText(data.getName());
                // Selected entries get white text on the select background; the others get grey
                // text on the normal background.
                if(data.isSelect()){
                    tvItemPopTmsShipmentsOneSelectYwlxTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    tvItemPopTmsShipmentsOneSelectYwlxTitle.setBackground(ContextCompat.getDrawable(mContext,R.drawable.tms_shipments_edit_step_select));
                }else{
                    tvItemPopTmsShipmentsOneSelectYwlxTitle.setTextColor(Color.parseColor("#9E9E9E"));
                    tvItemPopTmsShipmentsOneSelectYwlxTitle.setBackground(ContextCompat.getDrawable(mContext,R.drawable.tms_shipments_edit_step_nomal));
                }
            }
        };
        slPopTmsShipmentsOneSelectYwlx.setAdapter(noteAdapter);
        slPopTmsShipmentsOneSelectYwlx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Clears every flag before setting the clicked one, so only one entry is selected
                // at a time.
                for(int i=0;i<listCodeData.size();i++){
                    listCodeData.get(i).setSelect(false);
                }
                listCodeData.get(arg2).setSelect(true);
                noteAdapter.upDataList(listCodeData);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected int getResViewId() {
        return R.layout.act_containerization_shipments_five;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getShipmentsSuc(String msg) {

    }

    @Override
    public void getShipmentsFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoHwxzFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeRequireInfoSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeRequireInfoFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoWxpLbSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoWxpLbFail(String msg) {

    }

    @Override
    public void getShipmentsListCodeInfoXxSuc(List<ShipmentsListCodeInfoBean> data) {

    }

    @Override
    public void getShipmentsListCodeInfoXxFail(String msg) {

    }

    @Override
    public void getTimeSelectInfoSuc(List<ShipmentsTimeBean> data) {

    }

    @Override
    public void getTimeSelectInfoFail(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the total timer if it is still running.
        if(mDisposable!=null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the next screen returns 85, this screen passes 85 back with an empty intent and
        // closes as well, so the chain of screens unwinds.
        if(requestCode==1056 && resultCode==85 &&data!=null){
            Intent returnIntent=new Intent();
            setResult(85,returnIntent);
            ContainerizationShipmentsFiveActivity.this.finish();
        }
        // Result 11111 means the next screen went back. Its copy of the record replaces this one,
        // but mFyData and the labels are not reloaded from it.
        if(requestCode==1056 && resultCode==11111 &&data!=null){
            shipmentsJsonDataBean=data.getParcelableExtra("shipmentsJson");
        }
    }
}

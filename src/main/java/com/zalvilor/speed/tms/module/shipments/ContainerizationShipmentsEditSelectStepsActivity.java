/*
 * Hub screen for editing an existing shipment: seven section labels each open one step screen with
 * the shipment data, and a save label submits it. The data arrives as the parcelable extra
 * shipmentsJson and is kept in shipmentsJsonDataBean. Every step screen starts with request code
 * 1056, and onActivityResult swaps in the bean it returns, so later steps and the final save see
 * earlier edits. Saving goes through ShipmentsOrderPresenter.getShipmentUpdateDate, and only the
 * update callbacks do anything here. On success the screen posts an EventBus event and closes; on
 * failure it stays open with a toast.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderDetailsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListBean;
import com.zalvilor.speed.tms.module.shipments.presenter.ShipmentsOrderPresenter;
import com.zalvilor.speed.tms.module.shipments.view.ShipmentsOrderView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;

import org.greenrobot.eventbus.EventBus;

public class ContainerizationShipmentsEditSelectStepsActivity extends BaseActivitys<ShipmentsOrderPresenter> implements ShipmentsOrderView{

    /**
     * Section labels, one per step screen, bound by id through ButterKnife; the Save label at the
     * end triggers the submit.
     */
    @BindView(R.id.tv_act_containerization_shipments_edit_select_steps_khxx)
    TextView tvActContainerizationShipmentsEditSelectStepsKhxx;
    @BindView(R.id.tv_act_containerization_shipments_edit_select_steps_zxxx)
    TextView tvActContainerizationShipmentsEditSelectStepsZxxx;
    @BindView(R.id.tv_act_containerization_shipments_edit_select_steps_hwxx)
    TextView tvActContainerizationShipmentsEditSelectStepsHwxx;
    @BindView(R.id.tv_act_containerization_shipments_edit_select_steps_tdxx)
    TextView tvActContainerizationShipmentsEditSelectStepsTdxx;
    @BindView(R.id.tv_act_containerization_shipments_edit_select_steps_fyxx)
    TextView tvActContainerizationShipmentsEditSelectStepsFyxx;
    @BindView(R.id.tv_act_containerization_shipments_edit_select_steps_ylxx)
    TextView tvActContainerizationShipmentsEditSelectStepsYlxx;
    @BindView(R.id.tv_act_containerization_shipments_edit_select_steps_qtxx)
    TextView tvActContainerizationShipmentsEditSelectStepsQtxx;
    @BindView(R.id.tv_act_containerization_shipments_edit_select_steps_save)
    TextView tvActContainerizationShipmentsEditSelectStepsSave;

    /**
     * Shipment data being edited. It is set from the launching intent in initView, replaced by
     * each accepted step result, and given a user id just before submit.
     */
    private ShipmentsJsonDataBean shipmentsJsonDataBean=null;


    @Override
    protected int getResViewId() {
        return R.layout.act_containerization_shipments_edit_select_steps;
    }

    /**
     * The presenter is built with this activity as its view, which is why every ShipmentsOrderView
     * callback has to be implemented, even the empty ones.
     */
    @Override
    protected ShipmentsOrderPresenter getPresenter() {

        return new  ShipmentsOrderPresenter(this);
    }

    /**
     * The list, detail and resend callbacks are not used by this screen and are left as no-ops.
     */
    @Override
    public void getHomePageNewsListNumberSuccess(String info) {

    }

    @Override
    public void getHomePageNewsListNumberFail(String message) {

    }

    @Override
    public void getShipmentsOrderListSuc(ShipmentsOrderListBean bean) {

    }

    @Override
    public void getShipmentsOrderListFail(String message) {

    }

    @Override
    public void getShipmentsOrderDetailsSuc(ShipmentsOrderDetailsBean bean) {

    }
    @Override
    public void getShipmentsOrderDetailsSendAginSuc(ShipmentsOrderDetailsBean bean) {

    }

    @Override
    public void getShipmentsOrderDetailsFail(String message) {

    }

    @Override
    public void getShipmentsOrderDetailsSendAginFail(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the window's decor view, so the layout has to be in place
        // by the time this runs.
        ButterKnife.bind(this);
    }





    @Override
    protected void initView(Bundle savedInstanceState) {
        // Default title, kept when waybillStatus is missing or is not one of the handled values.
        setTitle("编辑");
        // Each step screen is handed whatever this field holds when its label is tapped, not
        // necessarily the value read here.
        shipmentsJsonDataBean = getIntent().getParcelableExtra("shipmentsJson");
        String waybillStatus = getIntent().getStringExtra("waybillStatus");
        // waybillStatus picks the title and the Save text. 0 keeps the Edit title and sets a
        // submit-for-dispatch label; 1 keeps Edit and sets submit-for-review. 2 switches to a
        // resubmit title and also sets submit-for-review. Any other value leaves the Save text
        // from the layout.
        if (!StringUtils.isEmpty(waybillStatus)){
            switch (waybillStatus) {
                case "0":
                    setTitle("编辑");
                    this.tvActContainerizationShipmentsEditSelectStepsSave.setText("提交调度");

                    break;
                case "1":
                    setTitle("编辑");
                    this.tvActContainerizationShipmentsEditSelectStepsSave.setText("提交审核");

                    break;
                case "2":
                    setTitle("重新提交");
                    this.tvActContainerizationShipmentsEditSelectStepsSave.setText("提交审核");

                    break;
            }

        }








        // Each section label opens its step screen in edit mode with request code 1056 and passes
        // the current bean. Only this first label also passes orderCatalog, read from the bean at
        // click time.
        this.tvActContainerizationShipmentsEditSelectStepsKhxx.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent intent = new Intent(ContainerizationShipmentsEditSelectStepsActivity.this, ContainerizationShipmentsOneActivity.class);
                intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                intent.putExtra("intentType", "edit");
                intent.putExtra("orderCatalog", shipmentsJsonDataBean.getOrderCatalog());





                ContainerizationShipmentsEditSelectStepsActivity.this.startActivityForResult(intent, 1056);
            }

        });
        this.tvActContainerizationShipmentsEditSelectStepsZxxx.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent intent = new Intent(ContainerizationShipmentsEditSelectStepsActivity.this, ContainerizationShipmentsTwoActivity.class);
                intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                intent.putExtra("intentType", "edit");


                ContainerizationShipmentsEditSelectStepsActivity.this.startActivityForResult(intent, 1056);


            }

        });
        this.tvActContainerizationShipmentsEditSelectStepsHwxx.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent intent = new Intent(ContainerizationShipmentsEditSelectStepsActivity.this, ContainerizationShipmentsThreeActivity.class);
                intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                intent.putExtra("intentType", "edit");


                ContainerizationShipmentsEditSelectStepsActivity.this.startActivityForResult(intent, 1056);

            }

        });
        this.tvActContainerizationShipmentsEditSelectStepsTdxx.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent intent = new Intent(ContainerizationShipmentsEditSelectStepsActivity.this, ContainerizationShipmentsFourActivity.class);
                intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                intent.putExtra("intentType", "edit");


                ContainerizationShipmentsEditSelectStepsActivity.this.startActivityForResult(intent, 1056);

            }

        });
        this.tvActContainerizationShipmentsEditSelectStepsFyxx.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent intent = new Intent(ContainerizationShipmentsEditSelectStepsActivity.this, ContainerizationShipmentsFiveActivity.class);
                intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                intent.putExtra("intentType", "edit");


                ContainerizationShipmentsEditSelectStepsActivity.this.startActivityForResult(intent, 1056);

            }

        });
        this.tvActContainerizationShipmentsEditSelectStepsYlxx.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent intent = new Intent(ContainerizationShipmentsEditSelectStepsActivity.this, ContainerizationShipmentsSixActivity.class);
                intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                intent.putExtra("intentType", "edit");
                ContainerizationShipmentsEditSelectStepsActivity.this.startActivityForResult(intent, 1056);
            }
        });

        this.tvActContainerizationShipmentsEditSelectStepsQtxx.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent intent = new Intent(ContainerizationShipmentsEditSelectStepsActivity.this, ContainerizationShipmentsSevenActivity.class);
                intent.putExtra("shipmentsJson", shipmentsJsonDataBean);
                intent.putExtra("intentType", "edit");


                ContainerizationShipmentsEditSelectStepsActivity.this.startActivityForResult(intent, 1056);


            }

        });
        // The logged-in user's id is stamped onto the bean just before submitting, so the id sent
        // comes from the current login rather than from the data the bean carried in.
        this.tvActContainerizationShipmentsEditSelectStepsSave.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {

                shipmentsJsonDataBean.setUserId(UserLoginBiz.getInstance( mContext).readUserInfo().getUserId());
                mPresenter.getShipmentUpdateDate(shipmentsJsonDataBean);



            }

        });






    }

    /**
     * After a successful update the server message, if any, is shown as a toast. A LoginEventBean
     * with code 54 is then posted on the default EventBus for its subscribers, and the screen
     * closes with its exit animation.
     */
    @Override
    public void getShipmentsUpdateSuc( String message) {
        if (!StringUtils.isEmpty(message)){
            ToastUtils.showToast(message);

        }
        EventBus.getDefault().post(new LoginEventBean((byte) 54));


        finish();
        finishActivityAnim();


    }

    /**
     * On failure only the message is shown; the screen and the edited bean stay as they are, so
     * the user can tap Save again.
     */
    @Override
    public void getShipmentsUpdateFail(String message) {
        if (!StringUtils.isEmpty(message)){
            ToastUtils.showToast(message);

        }


    }


    /**
     * Only results for request 1056 with codes 79 to 84 and a non-null intent replace the bean
     * with the returned shipmentsJson extra. A step that ends with any other code, such as a
     * cancel, leaves the previous bean in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1056 && resultCode == 79 && null != intent){
            shipmentsJsonDataBean = intent.getParcelableExtra("shipmentsJson");

        }
        if (requestCode == 1056 && resultCode == 80 && null != intent){
            shipmentsJsonDataBean = intent.getParcelableExtra("shipmentsJson");

        }
        if (requestCode == 1056 && resultCode == 81 && null != intent){
            shipmentsJsonDataBean = intent.getParcelableExtra("shipmentsJson");

        }
        if (requestCode == 1056 && resultCode == 81 && null != intent){
            shipmentsJsonDataBean = intent.getParcelableExtra("shipmentsJson");

        }
        if (requestCode == 1056 && resultCode == 82 && null != intent){
            shipmentsJsonDataBean = intent.getParcelableExtra("shipmentsJson");

        }
        if (requestCode == 1056 && resultCode == 83 && null != intent){
            shipmentsJsonDataBean = intent.getParcelableExtra("shipmentsJson");

        }
        if (requestCode == 1056 && resultCode == 84 && null != intent){
            shipmentsJsonDataBean = intent.getParcelableExtra("shipmentsJson");

         }

    }

    @Override
    protected void initWindowLoaded() {

    }

    /**
     * Loading indicators are no-ops on this screen, so any showLoading or stopLoading call has no
     * visible effect.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }


}

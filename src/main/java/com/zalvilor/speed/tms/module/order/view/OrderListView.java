/*
 * Callbacks through which the order presenter hands list results, detail results or a failure
 * message back to the screen; the showLoading and stopLoading calls the presenter also makes come
 * from IBaseView.
 */
package com.zalvilor.speed.tms.module.order.view;

import com.zalvilor.speed.tms.base.IBaseView;
import com.zalvilor.speed.tms.module.order.bean.OrderDetailsBean;
import com.zalvilor.speed.tms.module.order.bean.OrderListInfoBean;

public interface OrderListView extends IBaseView {
    public void getOrderListSuc(OrderListInfoBean bean);

    public void getOrderListFail(String message);

    public void getOrderDetailsSuc(OrderDetailsBean bean);

    public void getOrderDetailsFail(String message);


}

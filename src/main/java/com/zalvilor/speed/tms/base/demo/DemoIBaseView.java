package com.zalvilor.speed.tms.base.demo;

/**
 * View contract of the demo MVP: loading indicator and interface errors.
 */
public interface DemoIBaseView {

    void showLoading(String msg);

    void stopLoading();

    void interFaceError(String msg);
}

package com.meltetec.dongtiyan.mvp.presenter;

/**
 * P层基类
 */
public interface Presenter<G> {

    /**
     * 绑定视图
     *
     * @param view the view
     */
    void attachActivity(G view);

    /**
     * 解除对视图的引用
     */
    void detachActivity();


}

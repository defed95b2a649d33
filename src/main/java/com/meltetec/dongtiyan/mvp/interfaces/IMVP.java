package com.meltetec.dongtiyan.mvp.interfaces;

/**
 * V层基类接口
 */
public interface IMVP {

    /**
     * 隐藏加载框
     */
    void hideProgress();
}

/*
 * Defines the callbacks FabuPresenter makes on its view: the upload token, the uploaded video URL,
 * the uploaded image URLs, and success of a post.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IFabu extends IMVP {
    void getMsg();
    void getToken(String token);
    void getVideo(String video);
    void getImg(List<String> img);
}

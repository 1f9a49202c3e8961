/*
 * Lets the user view and change their avatar and display name. onCreate asks for storage and
 * camera permission and switches the layout between an editable nickname and a read-only name,
 * using the stored userIdentity. getUserInfo then fills oldpic and oldName from the server.
 * Tapping the avatar opens an UploadPic popup whose buttons go to onClickListenerHead, which
 * stores a picked or captured local path in picUrl. Saving goes straight to saveUserInfo while
 * picUrl is empty; otherwise picHttp uploads the file first and passes the returned URL on to
 * saveUserInfo, and the callback that ends this chain closes picHttp's loading dialog.
 */
package com.belvoro.education.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.bean.GetUserInfoBean;
import com.belvoro.education.bean.LoginBean;
import com.belvoro.education.bean.ModifyHeadImgBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OkHttpClientManager;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UploadPic;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:修改用户信息
 */
public class ModifyUserInfoActivity extends BaseActivity {
    //用户头像
    @BindView(R.id.user_headimg)
    ImageView user_headimg;
    //用户昵称
    @BindView(R.id.user_nikename)
    EditText user_nikename;
    //保存
    @BindView(R.id.modify_user_info_save)
    TextView modify_user_info_save;
    //拍照或图库中选取图片框
    UploadPic uploadPic;
    @BindView(R.id.ll_setting_modify_info_modify)
    LinearLayout ll_setting_modify_info_modify;
    @BindView(R.id.modify_teacher_name)
    TextView modify_teacher_name;
    /**
     * Request code that comes back to onRequestPermissionsResult; any other code is passed to
     * super there.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE_CAMERA = 1;
    /**
     * Local path of a newly chosen picture. The empty string means no new picture, and the save
     * handler tests for exactly that with equals("").
     */
    String picUrl = ""; //头像url
    /**
     * Image value from getUserInfo, sent back unchanged when no new picture is chosen. It stays
     * empty if the profile has no image or has not loaded before save is pressed.
     */
    String oldpic = "";//旧头像
    String newName = "";//新名字
    /**
     * Name from getUserInfo, saved as the name on the identity "2" path both with and without a
     * new picture; it stays empty until the profile loads.
     */
    String oldName = "";//旧名字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Requests both permissions together if either one is missing. The screen carries on
        // without waiting, and the answer arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_STORAGE_CAMERA);
        }
        // Identity "2" swaps the editable nickname for the read-only modify_teacher_name text and
        // hides the modify row; every other value gets the editable layout.
        if (SharedPreferenceUtil.getStringData("userIdentity").equals("2")) {
            //如果是老师登陆隐藏用户名输入框、修改按钮
            user_nikename.setVisibility(View.GONE);
            modify_teacher_name.setVisibility(View.VISIBLE);
            ll_setting_modify_info_modify.setVisibility(View.GONE);
        } else {//显示昵称输入框、修改按钮
            user_nikename.setVisibility(View.VISIBLE);
            modify_teacher_name.setVisibility(View.GONE);
            ll_setting_modify_info_modify.setVisibility(View.VISIBLE);
        }
        //获取人物信息
        getUserInfo();

    }

    //运行时权限请求
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_STORAGE_CAMERA: {
                // Index 0 and 1 follow the order of the array passed to requestPermissions; an
                // interrupted request brings none. This branch takes no action either way, and the
                // return keeps this code away from super.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Posts the stored userId and onlyId and fills the avatar and name views from the reply.
     * tag(this) labels the request with this activity for OkHttpUtils. The name goes into
     * whichever of the two name views onCreate made visible, and oldName is set for the save path.
     */
    public void getUserInfo() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        OkHttpUtils.post().url(MyUrl.getUserInfo).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("shiresponse", "获取个人资料请求：" + response + "");
                Gson gson = new Gson();
                GetUserInfoBean bean = gson.fromJson(response, GetUserInfoBean.class);
                // getData() is only read when the result code is 0.
                if (bean.getResultCode() == 0) {
                    // A missing or empty image leaves oldpic at its previous value, which is empty
                    // at first, and icon_moretouxiang is passed to GlideUtil alongside the
                    // address.
                    if (!TextUtils.isEmpty(bean.getData().getUserImage())) {
                        oldpic = bean.getData().getUserImage() + "";
                    }
                    GlideUtil.ShowCircleImg(ModifyUserInfoActivity.this, "http://www.school.example/" + oldpic, user_headimg, R.mipmap.icon_moretouxiang);
                    if (SharedPreferenceUtil.getStringData("userIdentity").equals("2")) {
                        modify_teacher_name.setText(bean.getData().getUsername() + "");
                    } else {
                        user_nikename.setText(bean.getData().getUsername() + "");
                    }
                    // Concatenating with "" turns a null username into the four-letter string
                    // "null" rather than leaving a null reference.
                    oldName = bean.getData().getUsername() + "";
                } else if (bean.getResultCode() == 3) {
                    new MyDialogBack(ModifyUserInfoActivity.this).showDialog();
                } else {
                    Toast.makeText(ModifyUserInfoActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 相机、图片获取
     */
    private View.OnClickListener onClickListenerHead = new View.OnClickListener() {
        // Handles the three buttons of the UploadPic popup. uploadPic is assigned in OnClick
        // before the popup is shown, so it is set whenever these branches run.
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_pw_uploadPic_picture://相册
                    // Single-image gallery pick with request code 1, whose result list holds the
                    // chosen photo at index 0. picUrl takes its local path and the avatar view
                    // previews it at once, before any upload.
                    GalleryFinal.openGallerySingle(1, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                            picUrl = resultList.get(0).getPhotoPath().toString();
                            GlideUtil.ShowCircleImg(ModifyUserInfoActivity.this, resultList.get(0).getPhotoPath(), user_headimg);
                            uploadPic.dismiss();
                        }

                        // Failure only closes the popup, so picUrl keeps the previous pick, or
                        // stays empty, and save behaves as it did before.
                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {
                            uploadPic.dismiss();
                        }
                    });
                    break;
                case R.id.tv_pw_uploadPic_camera://拍照
                    // Camera capture with request code 0, following the same steps as the gallery
                    // branch.
                    GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                            picUrl = resultList.get(0).getPhotoPath().toString();
                            GlideUtil.ShowCircleImg(ModifyUserInfoActivity.this, resultList.get(0).getPhotoPath(), user_headimg);
                            uploadPic.dismiss();
                        }

                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {
                            uploadPic.dismiss();
                        }
                    });
                    break;
                case R.id.tv_pw_uploadPic_cancel://取消
                    uploadPic.dismiss();
                    break;
            }
        }
    };

    @Override
    public int setBaseView() {
        return R.layout.activity_modify_user_info;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "资料修改";
    }

    @OnClick({R.id.user_headimg, R.id.modify_user_info_save})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.user_headimg://选取头像
                // Each avatar tap builds a new UploadPic and shows it centred over user_headimg.
                uploadPic = new UploadPic(this, onClickListenerHead);
                uploadPic.showAtLocation(user_headimg, Gravity.CENTER, 0, 0);
                break;
            case R.id.modify_user_info_save://保存
                // Identity "2" never reads the nickname field. It saves oldName either directly or
                // through picHttp(""), which also sends oldName.
                if (SharedPreferenceUtil.getStringData("userIdentity").equals("2")) {//如果是老师，名字不能修改
                    if (picUrl.equals("")) {
                        //没有选中头像，按原名字和原头像保存
                        saveUserInfo(oldName, oldpic);
                    } else { //修改了头像，上传头像
                        picHttp("");
                    }
                } else {
                    // Other users must have a non-empty nickname before either save path runs; an
                    // empty field shows a toast and sends nothing.
                    if (picUrl.equals("")){
                        if (TextUtils.isEmpty(user_nikename.getText().toString())){
                            Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                        }else {
                            String name = user_nikename.getText().toString();
                            //没有选中头像直接保存用户名修改
                            saveUserInfo(name, oldpic);
                        }

                    }else {
                        // picHttp() reads the nickname field again when the upload replies, so the
                        // name sent is the field's text at that moment, not at this click.
                        if (TextUtils.isEmpty(user_nikename.getText().toString())){
                            Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                        }else {
                            //修改了头像，上传头像
                            picHttp();
                        }
                    }
                }

                break;
        }
    }

    /**
     * 向后台发送请求，修改信息
     */
    private void saveUserInfo(String nikeName, String url) {
        // Sends the name and image value as nickName and userImage, along with the stored userId
        // and onlyId. url is either oldpic or a URL returned by an upload, never the local picUrl
        // path.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("nickName", nikeName);// 用户昵称
        map.put("userImage", url);// 用户图像
        OkHttpUtils
                .post()
                .url(MyUrl.changeInfo)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Closes the loading dialog that picHttp left open when this save follows
                        // an upload.
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        Log.e("shiresponse", response);
                        LoginBean loginBean = gson.fromJson(response, LoginBean.class);
                        // On code 0 the soft keyboard is hidden through the decor view's window
                        // token, the server message is shown and finish() closes the screen.
                        if (loginBean.getResultCode() == 0) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(ModifyUserInfoActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                            Toast.makeText(ModifyUserInfoActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        }else if (loginBean.getResultCode() != 3) {
                            Toast.makeText(ModifyUserInfoActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        // Runs on every response, so picHttp's dialog closes whether or not the
                        // save succeeded, and after finish() on success.
                        UtilBox.dismissDialog();
                    }
                });
    }

    public void onUser(String url){
    }

    /**
     * 上传头像
     */
    public void picHttp() {
        // Shows a loading dialog that stays up until saveUserInfo or one of the failure paths
        // below closes it.
        UtilBox.showDialog(mContext, "加载中");
        // picUrl is the local path set by the gallery or camera callback. postAsyn receives this
        // file, the name image1 and one extra form parameter.
        File file = new File(picUrl);
        String imageName = "image1";
        OkHttpClientManager.Param param = new OkHttpClientManager.Param("userId", "1");
        try {
            OkHttpClientManager.postAsyn(MyUrl.uploadImages, new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.dismissDialog();
                    Toast.makeText(mContext, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    Log.e("shiresponse", "commitImage:response+++ " + response);
                    Gson gson = new Gson();
                    ModifyHeadImgBean bean = gson.fromJson(response, ModifyHeadImgBean.class);
                    // Code 0 carries the uploaded image's URL, which is saved in place of oldpic.
                    // Any other code only closes the dialog, with no message and no save.
                    if (bean.getCode() == 0) {
                        //如果修改头像成功，继续修改用户名称
                        saveUserInfo(user_nikename.getText().toString(), bean.getUrl());
                    } else {
                        UtilBox.dismissDialog();
                    }
                }

                @Override
                public void jsonError() {
                    UtilBox.dismissDialog();
                    Toast.makeText(mContext, "数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();

                }
            }, file, imageName, param);
        } catch (IOException e) {
            // If postAsyn throws IOException, the same cleanup as onError runs so that the dialog
            // does not stay open.
            Log.e("shiresponse", "commitImage: " + e.toString());
            e.printStackTrace();
            UtilBox.dismissDialog();
            Toast.makeText(mContext, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 老师上传头像，保存时沿用原名字
     */
    public void picHttp(String nickName) {

        // Same upload as picHttp() except that a successful reply saves oldName instead of the
        // nickname field, so the identity "2" path sends back the name it loaded.
        UtilBox.showDialog(mContext, "加载中");
        File file = new File(picUrl);
        String imageName = "image1";
        OkHttpClientManager.Param param = new OkHttpClientManager.Param("userId", "1");
        try {
            OkHttpClientManager.postAsyn(MyUrl.uploadImages, new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.dismissDialog();
                    Toast.makeText(mContext, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    Log.e("shiresponse", "commitImage:response+++ " + response);
                    Gson gson = new Gson();
                    ModifyHeadImgBean bean = gson.fromJson(response, ModifyHeadImgBean.class);
                    // A non-zero code closes the dialog without a message, and no save is sent.
                    if (bean.getCode() == 0) {
                        //如果修改头像成功，按原名字保存
                        saveUserInfo(oldName, bean.getUrl());
                    } else {
                        UtilBox.dismissDialog();
                    }
                }

                @Override
                public void jsonError() {
                    UtilBox.dismissDialog();
                    Toast.makeText(mContext, "数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();

                }
            }, file, imageName, param);
        } catch (IOException e) {
            Log.e("shiresponse", "commitImage: " + e.toString());
            e.printStackTrace();
            UtilBox.dismissDialog();
            Toast.makeText(mContext, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }
}

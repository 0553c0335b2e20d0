/*
 * Shows two contact images and lets the user save either one to the device gallery with a long
 * press. The long press opens a one-item dialog; picking that item decodes the matching drawable
 * and passes it to getSaveImagePermission. That method saves at once if image permission is
 * already granted; otherwise it shows the prepared explanation popup, whose listener calls
 * requestPermission. saveImageToGallery writes the bitmap as a JPEG into app-private storage,
 * inserts that file into the system image store, broadcasts a media scan and shows a toast for
 * success or failure. initPermission must run before any long press so that permissionPopup
 * exists.
 */
package com.vellelin.snail.blessing.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.permission.PermissionManager;
import com.vellelin.snail.adp.permission.PermissionPopup;
import com.vellelin.snail.blessing.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 联系作者
 */
public class ContactMeActivity extends BaseActivity {
    private PermissionPopup permissionPopup;
    /**
     * Both dialogs share this array, and their click handlers depend on the save action being at
     * position 0.
     */
    final String[] items = { "保存图片" };
    @Override
    protected int initLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView() {
        findViewById(R.id.contact_us_back).setOnClickListener(v->finish());
        findViewById(R.id.contact_us_dy).setOnLongClickListener(v->{
            AlertDialog.Builder builder = new AlertDialog.Builder(ContactMeActivity.this);//创建对话框
            builder.setItems(items, (dialog, position)->{
                switch (position) {
                    case 0: // 保存图片
                        // The bitmap is decoded from the resource each time the item is chosen,
                        // then carried through the permission flow to the save.
                        getSaveImagePermission(this,BitmapFactory.decodeResource(getResources(), R.mipmap.contact_us_dy));
                        break;
                    default:
                        break;
                }
            });
            builder.show();//显示对话框
            return true;
        });

        findViewById(R.id.contact_us_wx).setOnLongClickListener(v->{
            AlertDialog.Builder builder = new AlertDialog.Builder(ContactMeActivity.this);//创建对话框
            builder.setItems(items, (dialog, position)->{
                switch (position) {
                    case 0: // 保存图片
                        getSaveImagePermission(this,BitmapFactory.decodeResource(getResources(), R.mipmap.contact_us_wx));
                        break;
                    default:
                        break;
                }
            });
            builder.show();//显示对话框
            return true;
        });
        // Builds the popup once, and getSaveImagePermission reuses this same instance for every
        // request.
        initPermission();
    }

    private void initPermission(){
        permissionPopup = new PermissionPopup(ContactMeActivity.this,
                "小记请求申请相机、存储权限",
                "用于保存客服联系方式",
                R.mipmap.blessings_logo);

    }
    /**
     * 保存图片
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(getApplicationContext()
                .getFilesDir() // for local storage within app)
                .getAbsolutePath());
        // Both images are written under this one name, so each save overwrites the previous file
        // before it is inserted into the gallery.
        String fileName = "willow_diary_wx.jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality the compressor accepts.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("保存失败");
            // Returning here stops a missing or partial file from being inserted into the gallery.
            return;
        }
        // 其次把文件插入到系统图库
        String absolutePath = file.getAbsolutePath();
        // Copies the file into the system gallery under the same name. A missing file ends the
        // save with a failure toast.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    absolutePath, fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToast("保存失败");
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        showToast("保存成功");
    }

    private void getSaveImagePermission(Context context, Bitmap bmp){
        if (PermissionManager.isImagePermissionGranted(this)){
            saveImageToGallery(context, bmp);
        }else{
            //没有权限就申请
            XPopup.Builder builder = new XPopup.Builder(ContactMeActivity.this);
            BasePopupView basePopupView = builder.dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .asCustom(permissionPopup);
            basePopupView.show();
            // The listener captures this call's context and bitmap, so confirming the popup saves
            // the image that was just chosen.
            permissionPopup.setListener(()->requestPermission(context, bmp));
        }
    }


    private void requestPermission(Context context, Bitmap bmp){
        // The save runs only from onGranted; a denial just shows a toast asking the user to grant
        // the permission by hand.
        PermissionManager.requestImagePermission(this, new PermissionManager.OnGrantedListener() {
            @Override
            public void onGranted() {
                saveImageToGallery(context, bmp);
            }

            @Override
            public void onDenied() {
                showToast("授权失败，请手动授予权限来开启服务");
            }
        });
    }
}

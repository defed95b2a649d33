/*
 * Runtime permission helpers for an Activity. Each get*Permissions method passes a fixed
 * permission set to requestPerssions, which returns true if all are granted. Otherwise it opens
 * the app's settings page when a permission already asked for was denied with no rationale
 * offered; if not, it asks the system for the missing ones, and in both cases it returns false.
 * The static requestedPermissions set records what was asked in this process, and
 * onRequestPermissionsResult splits the system's answer into granted and denied lists for a
 * callback.
 */
package com.meltetec.dongtiyan.utile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * desc: 权限申请工具类
 */
public class PermissionUtil {

    /**
     * Permissions asked through requestPerssions in this process, never cleared.
     * shouldShowRequestPermissionRationale is false both for a permission never asked and for one
     * the system will no longer prompt for, so membership here tells the two apart.
     */
    private static final Set<String> requestedPermissions = new HashSet<>();

    /**
     * Below API 23 permissions are granted at install time, so every check short-circuits.
     */
    private static boolean needCheckPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public interface OnRequestPermissionsResultCallbacks{
        /**
         * isAll is true when every permission in the result landed in this list and none in the
         * other.
         */
        void onPermissionsGranted(int requestCode, List<String> perms, boolean isAll);
        void onPermissionsDenied(int requestCode, List<String> perms, boolean isAll);

    }

    /**
     * 存储权限申请
     */
    public static boolean getExternalStoragePermissions(Activity activity,int requestCode){
        return requestPerssions(activity,requestCode,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 相机权限申请
     */
    public static boolean getCameraPermissions(Activity activity,int requestCode){
        return requestPerssions(activity,requestCode,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 录音权限申请
     */
    public static boolean getAudioPermissions(Activity activity,int requestCode){
        return requestPerssions(activity,requestCode,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 地址权限申请
     */
    public static boolean getLocationPermissions(Activity activity,int requestCode){
        return requestPerssions(activity,requestCode,Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 联系人权限申请
     */
    public static boolean getContactsPermissions(Activity activity,int requestCode){
        return requestPerssions(activity,requestCode,Manifest.permission.READ_CONTACTS);
    }

    /**
     * 发送短信权限申请
     */
    public static boolean getSendSMSPermissions(Activity activity,int requestCode){
        return requestPerssions(activity,requestCode,Manifest.permission.SEND_SMS);
    }

    /**
     * 电话权限申请
     */
    public static boolean getCallPhonePermissions(Activity activity,int requestCode){
        return requestPerssions(activity,requestCode,Manifest.permission.CALL_PHONE);
    }

    /**
     * 获取请求权限中需要授权的权限
     */
    public static List<String> getDeniedPermissions(Activity activity,String ...permissions){
        // Returns null both below API 23 and when nothing is missing, so callers must null-check;
        // otherwise it returns the permissions not yet granted, in the order given.
        if(!needCheckPermission()){
            return  null;
        }

        List<String> needRequestPermissionList=new ArrayList<>();
        for(String permission:permissions){
            if(ContextCompat.checkSelfPermission(activity,permission)!= PackageManager.PERMISSION_GRANTED){
                needRequestPermissionList.add(permission);
            }
        }
        if(!needRequestPermissionList.isEmpty()){
            return needRequestPermissionList;
        }
        return  null;
    }

    /**
     * 检查是否全部授权
     */
    public static boolean hasPermissons(Activity activity,String... permissions){
        if(!needCheckPermission()){
            return true;
        }
        for(String permission:permissions){
            if(ContextCompat.checkSelfPermission(activity,permission)!=PackageManager.PERMISSION_GRANTED){
                return  false;
            }
        }
        return  true;
    }

    /**
     * 判断用户是否拒绝过权限申请
     */
    public static boolean deniedRequestPermissonsAgain(Activity activity,String ...permissions){
        if (!needCheckPermission()) {
            return false;
        }
        // The list is non-null only when some permission is missing; requestPerssions calls this
        // after hasPermissons has returned false.
        List<String> deniedPermissions = getDeniedPermissions(activity,permissions);
        for (String deniedPermission : deniedPermissions) {
            if (ContextCompat.checkSelfPermission(activity,deniedPermission)==PackageManager.PERMISSION_DENIED
                    && requestedPermissions.contains(deniedPermission)) {
                // A permission already asked for, still denied, and with no rationale to show will
                // not be prompted for again, so the user is sent to settings.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,deniedPermission)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 启动应用权限设置
     */
    public static void startApplicationDetailsSettings(Activity activity,int requestCode){
        // The result arrives in onActivityResult with requestCode and carries no grant state, so
        // permissions must be checked again afterwards.
        Toast.makeText(activity,"点击权限，并打开全部权限",Toast.LENGTH_SHORT).show();
        Intent intent=new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri packageURI=Uri.fromParts("package",activity.getPackageName(),null);
        intent.setData(packageURI);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * 方法描述：权限请求的方法，在Activity中使用
     */
   public static boolean requestPerssions(Activity mActivity,int requestCode,String... permissions){
       if(!needCheckPermission()){
           return true;
       }
       // A false return means the settings page or the system prompt was launched and the outcome
       // comes later.
       if(!PermissionUtil.hasPermissons(mActivity,permissions)){//未授权申请权限
           if(deniedRequestPermissonsAgain(mActivity,permissions)){//判断请求的权限中是否有拒绝过该权限的
               startApplicationDetailsSettings(mActivity,requestCode);
           }else{//申请权限没有拒绝
               List<String> deniedPermissions=getDeniedPermissions(mActivity,permissions);
               if(deniedPermissions!=null){
                   // Recorded before the request so that a later denial with no rationale is
                   // routed to settings.
                   requestedPermissions.addAll(deniedPermissions);
                   // Only the missing permissions are requested; the answer reaches the Activity's
                   // onRequestPermissionsResult with the same requestCode.
                   ActivityCompat.requestPermissions(mActivity,
                           deniedPermissions.toArray(new String[deniedPermissions.size()]),requestCode);
               }
           }
           return false;
       }
       return true;
   }

   /**
    * Takes the parallel arrays the system passes to the Activity. E.g. asking for CAMERA, READ and
    * WRITE with only CAMERA granted calls onPermissionsGranted with [CAMERA] and isAll false, then
    * onPermissionsDenied with the other two and isAll false. A callback is skipped when its list
    * is empty.
    */
   public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                 OnRequestPermissionsResultCallbacks callbacks){
       List<String> grantedPermissionList=new ArrayList<>();
       List<String> deniedPermissonList=new ArrayList<>();
       for(int i=0;i<permissions.length;i++){
           String permission=permissions[i];
           int grantResult=grantResults[i];
           if(grantResult==PackageManager.PERMISSION_GRANTED){
               grantedPermissionList.add(permission);
           }else{
               deniedPermissonList.add(permission);
           }
       }
       if(callbacks!=null){
           if(!grantedPermissionList.isEmpty()){
               callbacks.onPermissionsGranted(requestCode,grantedPermissionList,deniedPermissonList.isEmpty());
           }
           if(!deniedPermissonList.isEmpty()){
               callbacks.onPermissionsDenied(requestCode,deniedPermissonList,grantedPermissionList.isEmpty());
           }
       }
   }

}

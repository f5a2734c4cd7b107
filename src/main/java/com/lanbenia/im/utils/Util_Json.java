/*
 * Helpers for checking empty strings, reading the app's version name, and turning JSON into a
 * typed object or list by walking down a path of keys. parseObject and parseArray take up to four
 * keys, innermost first: the last key given is looked up on the root and the first key names the
 * target, so keys ("data", "result") read root.result.data. parseObject walks an org.json object
 * and parseArray a fastjson one, and both hand the final JSON text to fastjson. Both catch any
 * exception, print its stack trace and return null.
 */
package com.lanbenia.im.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.netease.lava.base.util.CommonUtils;

import java.util.List;

import org.json.JSONObject;

public class Util_Json extends CommonUtils {
    /**
     * True for null or the empty string; whitespace counts as non-empty.
     */
    public static boolean StrIsNull(String str)
    {
        if(str==null||str.equals(""))
            return true;
        else
            return false;
    }
    /**
     * Returns the installed versionName, or "1.0" when it is null or empty.
     */
    public static String getVersion(Context aContext)
    {
        // 获取packagemanager的实例
        PackageManager packageManager = aContext.getPackageManager();
        // getPackageName()是当前应用的包名，0表示不需要额外信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(aContext.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        if(!Util_Json.StrIsNull(version))
        {
            return version;
        }
        return "1.0";
    }
   //取可变参数中指定下标的值，越界时返回null
    public static  String getValue(int index,String... values) {
        String strvalue=null;
        // For example getValue(2, "a", "b") returns null, because index 2 is past the end.
        if(values.length>index)
        {
            strvalue=values[index];
        }
        return strvalue;
    }

    //分析jsonObject,按给出的键逐层取出对象
    public static<T> T  parseObject(JSONObject jsonObject, Class<T> clazz,String... values){
        // Keys beyond the fourth are ignored, and the highest index present picks which branch
        // runs.
        String head3=getValue(3,values);
        String head2=getValue(2,values);
        String head1=getValue(1,values);
        String head0=getValue(0,values);
        String value=null;
        T t=null;
        try {
            if(head3!=null)
            {
                value=jsonObject.getJSONObject(head3).getJSONObject(head2).getJSONObject(head1).getJSONObject(head0).toString() ;
            }
            else{
                if(head2!=null)
                {
                    value=jsonObject.getJSONObject(head2).getJSONObject(head1).getJSONObject(head0).toString();
                }
                else{
                    if(head1!=null)
                    {
                        value=jsonObject.getJSONObject(head1).getJSONObject(head0).toString();
                    }
                    else{
                        if(head0!=null)
                        {
                            value=jsonObject.getJSONObject(head0).toString();
                        }
                        else{
                            // With no keys, the whole object is parsed.
                            value=jsonObject.toString();
                        }
                    }
                }

            }
            // A missing key or bad JSON ends in the catch, leaving the result null.
            t= JSON.parseObject(value, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
    //分析jsonObject,主要是提取数据为list对象
    public static<T> List<T> parseArray(com.alibaba.fastjson.JSONObject jsonObject, Class<T> clazz,String... values){
        String head3=getValue(3,values);
        String head2=getValue(2,values);
        String head1=getValue(1,values);
        String head0=getValue(0,values);
        String value=null;
        List<T> list=null;
        try {
            if(head3!=null)
            {
                // Same path as parseObject, but the key at index 0 names an array.
                value=jsonObject.getJSONObject(head3).getJSONObject(head2).getJSONObject(head1).getJSONArray(head0).toString() ;
            }
            else{
                if(head2!=null)
                {
                    value=jsonObject.getJSONObject(head2).getJSONObject(head1).getJSONArray(head0).toString();
                }
                else{
                    if(head1!=null)
                    {
                        value=jsonObject.getJSONObject(head1).getJSONArray(head0).toString();
                    }
                    else{
                        if(head0!=null)
                        {
                            value=jsonObject.getJSONArray(head0).toString();
                        }
                        else{
                            value=jsonObject.toString();
                        }
                    }
                }

            }
            // A missing key makes fastjson's getJSONObject or getJSONArray return null; the
            // following toString throws, which is caught, and null is returned.
            list= JSON.parseArray(value, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}

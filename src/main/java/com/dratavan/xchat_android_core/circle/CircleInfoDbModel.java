/*
 * Stores CircleInfoBean records in Realm's default database and gives access to them through one
 * shared instance. saveCircleInfo writes a bean, queryById and findAllSaveInfo read them back
 * either by the field named id or all at once, and delById removes one by id. Every method opens
 * Realm.getDefaultInstance itself and catches every exception, printing it rather than passing it
 * on. Callers therefore see a failure only as a null result, an empty or partial list, or no
 * change.
 */
package com.dratavan.xchat_android_core.circle;

import android.util.Log;

import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class CircleInfoDbModel {

    /**
     * Holder class: INSTANCE is built when Helper is first initialized, which happens on the first
     * get() call, and the JVM runs that class initialization only once, so every caller shares the
     * same object.
     */
    private static final class Helper {
        public static final CircleInfoDbModel INSTANCE = new CircleInfoDbModel();
    }

    private CircleInfoDbModel() {
    }

    public static CircleInfoDbModel get() {
        return Helper.INSTANCE;
    }

    /**
     * 保存发动态信息
     */
    public void saveCircleInfo(CircleInfoBean circleInfoBean) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealm(circleInfoBean);
            realm.commitTransaction();
        } catch (Exception e) {
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * 通过id 查询保存的信息
     */
    public CircleInfoBean queryById(long userId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmQuery<CircleInfoBean> query = realm.where(CircleInfoBean.class);
            query.equalTo("id", Long.valueOf(userId));
            List<CircleInfoBean> results = query.findAll();
            // If nothing matches, the list is empty and get(0) throws; the catch then returns
            // null, the same result the caller gets for any other failure.
            return realm.copyFromRealm(results.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return null;
    }

    public ArrayList<CircleInfoBean> findAllSaveInfo() {
        // Created before the try, so the caller always gets a list and never null; if a failure
        // happens partway through the loop, it holds only the beans copied before that point.
        ArrayList<CircleInfoBean> list = new ArrayList<>();
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmQuery<CircleInfoBean> query = realm.where(CircleInfoBean.class);
            List<CircleInfoBean> results = query.findAll();
            for (CircleInfoBean circleInfoBean : results) {
                list.add(realm.copyFromRealm(circleInfoBean));
                Log.d("test", circleInfoBean.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return list;
    }

    public void delById(long id) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmQuery<CircleInfoBean> query = realm.where(CircleInfoBean.class);
            query.equalTo("id", Long.valueOf(id));
            // If this call yields no bean, the deleteFromRealm call below throws, the exception is
            // only printed, and the caller gets no sign that nothing was deleted.
            CircleInfoBean circleInfoBean = query.findFirst();
            realm.beginTransaction();
            circleInfoBean.deleteFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }
}

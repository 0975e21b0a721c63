/*
 * The Application base keeps the Dagger injectors and Retrofit in public fields. Those fields are
 * filled from outside, and only after that can the lifecycle callbacks and the activityInjector
 * and supportFragmentInjector getters work. onCreate first sets the static instance, then
 * registers one connectivity receiver and one lifecycle callback object. Those two are the only
 * paths by which network changes and injection reach screens. A network change reaches a single
 * listener: the one stored in mNetWorkListeners under the current value of mNetWorkListenerTag.
 * Screens therefore must both register under a tag and make that tag current to be told.
 */
package www.tortaren.cn.library.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerFragment;
import dagger.android.support.HasSupportFragmentInjector;

import retrofit2.Retrofit;

import www.crionline.cn.crilibrary.application.CoreApp;
import www.tortaren.cn.library.common.NetType;

/**
 * 库的Application：
 * 保存dagger注入的Retrofit和Activity、Fragment的injector，请求用的token，
 * 并监听网络变化，通知当前标识(mNetWorkListenerTag)对应的NetWorkListener。
 * 不自行注入的Activity(CriCoreActivity、CriListActivity)和它们的Fragment在创建时由这里注入。
 * 程序的Application继承它，并在onCreate中完成注入；它又是旧界面的CoreApp，三个instance是同一个对象。
 */
public class BaseApp extends CoreApp implements HasActivityInjector, HasSupportFragmentInjector {

    /** 程序的唯一实例，onCreate时赋值 */
    public static BaseApp instance;

    /**
     * Returns null until onCreate has run past its super.onCreate() call. Code in CoreApp's
     * onCreate that reads it still sees null.
     */
    public static BaseApp getInstance() {
        return instance;
    }

    @Inject
    public DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector;

    @Inject
    public DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

    @Inject
    public Retrofit retrofit;

    /** 请求头中的token，由返回头更新 */
    private String token = "";

    /** 上一次取token的时间，0为还未取过 */
    private long expiredTokenTime = 0L;

    /** 预先创建的ContentView集合 */
    private final List<View> mPreContentViews = new ArrayList<>();

    /** 各个界面的网络监听，key为界面的标识 */
    private final HashMap<String, NetWorkListener> mNetWorkListeners = new HashMap<>();

    /** 当前界面的标识 */
    private String mNetWorkListenerTag = "";

    private final BroadcastReceiver mNetWorkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is looked up on every broadcast, so changing the tag takes effect on
            // the next network change. With no listener under the current tag, the broadcast is
            // dropped without any work.
            NetWorkListener listener = mNetWorkListeners.get(mNetWorkListenerTag);
            if (listener == null) {
                return;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager takes the same path as no active network:
            // watchNetWork(false, UN_KNOW).
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                // The active network's type decides the reported NetType. Connected types other
                // than Wi-Fi and mobile, for example Ethernet, are reported as connected with
                // UN_KNOW.
                switch (info.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        listener.watchNetWork(true, NetType.WIFI);
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        listener.watchNetWork(true, NetType.MOBILE);
                        break;
                    default:
                        listener.watchNetWork(true, NetType.UN_KNOW);
                        break;
                }
            } else {
                listener.watchNetWork(false, NetType.UN_KNOW);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The receiver stays registered for the whole process, and nothing here unregisters it.
        registerReceiver(mNetWorkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // A single InjectCallbacks object serves every activity, and it also registers itself for
        // the fragments of each FragmentActivity.
        registerActivityLifecycleCallbacks(new InjectCallbacks());
    }

    /**
     * 注入实现了HasSupportFragmentInjector、但不自行注入的Activity，以及它们之中不自行注入的Fragment
     */
    private class InjectCallbacks extends FragmentManager.FragmentLifecycleCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // DaggerAppCompatActivity injects itself, so it is skipped here to avoid a second
            // injection. maybeInject returns false without throwing when no injector is bound for
            // the class. This callback runs inside the activity's super.onCreate(), so injected
            // fields can be used only after that call.
            if (activity instanceof HasSupportFragmentInjector && !(activity instanceof DaggerAppCompatActivity)) {
                mDispatchingAndroidInjector.maybeInject(activity);
            }
            // Passing true also delivers callbacks for child fragments nested in other fragments,
            // not only the top-level ones.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, true);
            }
        }

        @Override
        public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
            // DaggerFragment injects itself, and fragments that are fragment injectors are skipped
            // as well, so neither gets a second injection.
            if (f instanceof DaggerFragment || f instanceof HasSupportFragmentInjector) {
                return;
            }
            // The host activity's own fragment injector is preferred, with the app's injector as
            // the fallback. Whichever one is chosen is cast to DispatchingAndroidInjector, so an
            // activity that returns another kind of AndroidInjector would fail here with a
            // ClassCastException.
            AndroidInjector<Fragment> injector = f.getActivity() instanceof HasSupportFragmentInjector
                    ? ((HasSupportFragmentInjector) f.getActivity()).supportFragmentInjector() : null;
            ((DispatchingAndroidInjector<Fragment>) (injector != null ? injector : mFragmentDispatchingAndroidInjector)).maybeInject(f);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpiredTokenTime() {
        return expiredTokenTime;
    }

    public void setExpiredTokenTime(long expiredTokenTime) {
        this.expiredTokenTime = expiredTokenTime;
    }

    /**
     * Returns the live list rather than a copy, so whatever callers add or remove changes the list
     * that every caller shares.
     */
    public List<View> getMPreContentViews() {
        return mPreContentViews;
    }

    /**
     * 绑定界面的网络监听
     * @param mViewTag 界面的标识
     */
    public void setNetWorkListener(String mViewTag, NetWorkListener mNetWorkListener) {
        // A second call with the same tag replaces the earlier listener for that tag.
        mNetWorkListeners.put(mViewTag, mNetWorkListener);
    }

    /**
     * 解绑界面的网络监听
     */
    public void removeNetWorkListener(NetWorkListener mNetWorkListener) {
        // Collection.remove on the map's values drops only the first entry whose value equals the
        // listener. The current tag is left unchanged, so later broadcasts for it find nothing and
        // are ignored.
        mNetWorkListeners.values().remove(mNetWorkListener);
    }

    /**
     * 设置当前界面的标识，网络变化时只通知它
     */
    public void setMNetWorkListenerTag(String mNetWorkListenerTag) {
        // The tag does not have to be registered yet. Broadcasts reach a listener only once one
        // has been stored under this tag.
        this.mNetWorkListenerTag = mNetWorkListenerTag;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }
}

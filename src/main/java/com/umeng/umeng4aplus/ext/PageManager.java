/*
 * Tracks page views for native and H5 pages in one lazily created singleton and reports them as
 * map events, sent through reflection into MobclickAgent. Session-level fixed caches of page
 * names, URLs and spm values are fed at every page begin. Page-level property maps and start times
 * are gathered while a page is shown and cleared when it ends. H5 data arrives in pieces:
 * pageAppear, updatePageName and updatePageProperties merge into a temporary map, updatePageURL
 * starts the H5 page from it, and pageDisAppear posts the view and clears it. Values passed to
 * updateNextPageProperties are used by the next pageBegin or h5PageBegin, and init must supply a
 * Context before any event is sent.
 */
package com.umeng.umeng4aplus.ext;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * @hide
 */
public class PageManager {
        private static final String TAG = "PM";
        private static final String UNKNOWN = "unknown";
        /**
         * Holder-class idiom: INSTANCE is built the first time getInstance touches HOLDER, and JVM
         * class initialization makes that creation happen once across threads.
         */
        private static class HOLDER{
            private static final PageManager INSTANCE = new PageManager();
        }

        /**
         * Keys under which getPageCacheData publishes the cached names, URLs and spm values in
         * every event map. Page or caller properties with the same names are merged later and
         * override them.
         */
        private static final String REF_PAGE_URL_KEY = "_$pre";
        private static final String CURR_PAGE_URL_KEY = "_$url";
        private static final String CUSTOM_USER_EVENT_KEY = "_$event_type";
        private static final String PRE_SPM_KEY = "_$spm_pre";
        private static final String REF_SPM_KEY = "_$spm_url";
        private static final String CURR_SPM_KEY = "_$spm_cnt";
        private static final String REF_PAGE_NAME_KEY = "_$ref_page_name";
        private static final String CURR_PAGE_NAME_KEY = "_$cur_page_name";

        private static final String PAGE_DURATION_KEY = "_$page_duration";

        /**
         * Keys read from the H5 temporary map to set the current H5 page name, URL and spm.
         */
        private static final String H5_PAGE_NAME = "pageName";
        private static final String H5_PAGE_URL = "pageURL";
        private static final String H5_PAGE_SPM = "spm-cnt";

        private static final String NEXT_PAGE_PRE = "pre";
        private static final String NEXT_SPM_PRE = "spm-pre";
        private static final String NEXT_SPM_URL = "spm-url";

        private static final String CUSTOM_EVENT_NAME = "_$custom_event";
        private static final String PV_EVENT_NAME = "_$page_end";

        private String mCurrentH5PageName = UNKNOWN;
        private String mCurrentH5PageURL = UNKNOWN;
        private String mCurrentH5PageSPM = UNKNOWN;
        private String mCurrentPageName = UNKNOWN;

        /**
         * Native page start in epoch milliseconds, set by pageBegin and reset to 0 by
         * resetNativePageData; pageEnd subtracts it to get the duration.
         */
        private long mTsOfPageBegin = 0L;
        private Object mPagePropertyLock = new Object();
        private Map<String,Object> mPageProperty = new HashMap<String,Object>();
        //H5
        private long mTsOfH5PageBegin = 0L;
        private Object mTemporaryH5DataLock = new Object();
        /**
         * Collects H5 page fields between pageAppear and pageDisAppear, guarded by
         * mTemporaryH5DataLock, which mergeMapData takes for every merge.
         */
        private Map<String,Object> mTemporaryH5Data = new HashMap<String,Object>();
        private Object mH5PagePropertyLock = new Object();
        /**
         * Properties reported with the current H5 page view, filled by h5PageBegin and
         * pageDisAppear and cleared by resetH5PageData.
         */
        private Map<String,Object> mH5PageProperty = new HashMap<String,Object>();

        private Object mNextPageSpmParamsLock = new Object();
        /**
         * Pending next-page values, or null when none are pending; the next pageBegin or
         * h5PageBegin applies them and sets this back to null.
         */
        private Map<String,Object> mNextPageSpmParams = null;
        private Object mPageNameCacheLock = new Object();
        /**
         * Two-slot cache that getPageCacheData reports with index 0 as the referring page name and
         * index 1 as the current one.
         */
        private FixedQueue<String> mPageNameCache = new FixedQueue<String>(PAGENAME_CACHE_SIZE);
        private Object mUrlCacheLock = new Object();
        /**
         * Two-slot URL cache, reported with index 0 as the previous URL and index 1 as the current
         * one.
         */
        private FixedQueue<String> mUrlCache = new FixedQueue<String>(URL_CACHE_SIZE);
        private Map<String,Object> mSnapshot = null;   //页面级别的数据快照， 在进行pageEnd动作之前， 用来Backup PV的缓冲数据
        //reserves
        private static final String RESERVES_KEY1 = "aplus_flag";
        private static final String RESERVES_KEY2 = "aplus_track_debug_id";
        private static final String RESERVES_KEY3 = "aplus_work_no";
        private static final String RESERVES = "reserves";
        /**
         * Session-level string built by updateSessionProperties, attached under the reserves key
         * to H5 page views and custom events when it is non-empty.
         */
        private String mReserves = "";
        //_aplusinsource
        private static final String APLUS_IN_SOURCE = "_aplusinsource";
        /**
         * Set only in h5PageBegin from the pending next-page map, and kept across pages until a
         * later non-empty value replaces it.
         */
        private String mAplusInSource = "";
        //_aplus_params
        private String mAplusParam = "";
        //others
        private static final int PAGENAME_CACHE_SIZE = 2;
        private static final int URL_CACHE_SIZE = 2;
        private static final int SPM_CACHE_SIZE = 3;

        private Object mSpmCacheLock = new Object();
        /**
         * Three-slot spm cache, reported as pre at index 0, url at index 1 and cnt at index 2.
         */
        private FixedQueue<String> mSpmCache = new FixedQueue<String>(SPM_CACHE_SIZE);
        /**
         * Stays null until init is called. While it is null, pageEnd, h5PageEnd and customEvent
         * send nothing, though the page ends still reset their page data.
         */
        private Context mAppContext = null;
        public static PageManager getInstance(){
            return HOLDER.INSTANCE;
        }

        /**
         * Fills each cache with one empty string per slot of its capacity, so the index reads and
         * writes elsewhere find a value in every slot from the start.
         */
        private PageManager(){
            for(int i=0;i<PAGENAME_CACHE_SIZE;i++){
                synchronized (mPageNameCacheLock){
                    mPageNameCache.offer("");
                }
            }
            for(int i=0;i<URL_CACHE_SIZE;i++){
                synchronized (mUrlCacheLock){
                    mUrlCache.offer("");
                }
            }
            for(int i=0;i<SPM_CACHE_SIZE;i++){
                synchronized (mSpmCacheLock){
                    mSpmCache.offer("");
                }
            }
        }

        public void init(Context context){
            mAppContext = context;
        }

        /**
         * Calls the static MobclickAgent.onEventObjectMap(Context, String, Map) by reflection, so
         * this class loads whether or not that library is present. Each failure is logged only
         * when debug logging is on and is then dropped, so the event is lost and no exception
         * reaches the caller.
         */
        private void reflectOnEvent(Context context, String eventID, Map<String,Object> props){
            //加入第三方统计，反射调用
            try{
                Class mobClickClass = Class.forName("com.umeng.analytics.MobclickAgent");
                Method method = mobClickClass.getMethod("onEventObjectMap",Context.class,String.class, Map.class);
                method.invoke(null,context,eventID,props);
            }catch(ClassNotFoundException e){
                LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>> Can not find class com.umeng.analytics.MobclickAgent .");
            }catch(NoSuchMethodException e){
                LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>> Can not find method com.umeng.analytics.MobclickAgent.onEvent .");
            }catch(SecurityException e){
                LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>> Security exception is thrown when we find onEvent method !");
            }catch(Exception e){
                LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>> Exception is thrown when onEvent method is called !");
            }
        }

        private void resetTemporaryH5Data(){
            synchronized (mTemporaryH5DataLock){
                mTemporaryH5Data.clear();
            }
        }

        /**
         * Copies every entry of right into left, overwriting equal keys, and ignores a null or
         * empty map. The lock taken is always mTemporaryH5DataLock, whichever map left is.
         */
        private void mergeMapData(Map<String,Object> left, Map<String,Object> right){

            synchronized(mTemporaryH5DataLock){
                if(null == left){return;}
                if(null == right){return;}
                if(right.size()<=0){return;}
                Set<Map.Entry<String,Object>> entrySet = right.entrySet();
                for(Iterator<Map.Entry<String,Object>> it = entrySet.iterator(); it.hasNext();){
                    Map.Entry<String,Object> item = it.next();
                    left.put(item.getKey(),right.get(item.getKey()));
                }
            }
        }

        /** Page Level Life cycle function below */
        public void pageAppear(Map<String,Object> pageProperties){   //页面出现
            // Merges the H5 page's first properties into the temporary map; nothing is sent until
            // updatePageURL starts the page.
            if(null == pageProperties){return;}
            if(pageProperties.size()<=0){return;}
            mergeMapData(mTemporaryH5Data, pageProperties);
        }
        /**
         * After the merge, the name is read from the merged map's pageName key. A map without that
         * key keeps a name merged earlier, or yields null if none was merged, and a value that is
         * not a String makes the cast throw.
         */
        public void updatePageName(Map<String,Object> pageName){    //更新页面名称
            if(null == pageName) return;
            if(pageName.size()<=0) return;
            mergeMapData(mTemporaryH5Data, pageName);

            synchronized (mTemporaryH5DataLock){
                mCurrentH5PageName = (String) mTemporaryH5Data.get(H5_PAGE_NAME);
            }
        }
        /**
         * Starts the H5 page view. The URL is taken the same way as the name in updatePageName.
         * Then h5PageBegin runs with the current H5 name, URL and spm and a copy of all temporary
         * data, even when pageURL is null or empty. The copy lets h5PageBegin iterate without
         * holding mTemporaryH5DataLock.
         */
        public void updatePageURL(Map<String,Object> pageURL){
            if(null != pageURL && pageURL.size() > 0){
                mergeMapData(mTemporaryH5Data, pageURL);
                synchronized (mTemporaryH5DataLock){
                    mCurrentH5PageURL = (String) mTemporaryH5Data.get(H5_PAGE_URL);
                }
            }
            Map<String,Object> h5Data;
            synchronized (mTemporaryH5DataLock){
                h5Data = new HashMap<String,Object>(mTemporaryH5Data);
            }
            h5PageBegin(mCurrentH5PageName,mCurrentH5PageURL,mCurrentH5PageSPM,h5Data);
        }
        /**
         * Reads spm-cnt from the merged map. Call this, and updatePageName, before updatePageURL
         * so those values reach h5PageBegin.
         */
        public void updatePageProperties(Map<String,Object> pageProperties){    //H5独有，用来更新页面自定义的属性
            if(null == pageProperties){return;}
            if(pageProperties.size()<=0){return;}
            mergeMapData(mTemporaryH5Data, pageProperties);
            synchronized(mTemporaryH5DataLock){
                mCurrentH5PageSPM = (String)mTemporaryH5Data.get(H5_PAGE_SPM);
            }
        }

        /**
         * Ends the H5 page. Extra properties go into mH5PageProperty while mH5PagePropertyLock is
         * held, and mergeMapData then also takes mTemporaryH5DataLock inside it. The view is then
         * posted and the temporary map cleared for the next H5 page.
         */
        public void pageDisAppear(Map<String,Object> pageProperties){  //页面消失
            if(null != pageProperties && pageProperties.size() > 0){
                synchronized(mH5PagePropertyLock){
                    mergeMapData(mH5PageProperty, pageProperties);
                }
            }
            h5PageEnd();
            resetTemporaryH5Data();

        }

        /**
         * Builds mReserves from up to three String values. For example, aplus_flag "1" and
         * aplus_work_no "7" with no debug id give "reserves=aplus_flag=1,aplus_work_no=7". With
         * only aplus_flag set, the string ends in a comma. With none set it is just "reserves=",
         * which is still non-empty and is still attached to events.
         */
        public void updateSessionProperties(Map<String,Object> sessionProperties){  //用来回传会话级别的私有字段
            if(null == sessionProperties){return;}
            if(sessionProperties.size()<=0){return;}
            String aplusFlag = (String)sessionProperties.get(RESERVES_KEY1);
            String debugID = (String)sessionProperties.get(RESERVES_KEY2);
            String workNo = (String)sessionProperties.get(RESERVES_KEY3);
            StringBuilder sb = new StringBuilder();
            sb.append(RESERVES).append("=");
            if(!TextUtils.isEmpty(aplusFlag)){
                sb.append(RESERVES_KEY1).append("=").append(aplusFlag).append(",");
            }if(!TextUtils.isEmpty(debugID)){
                sb.append(RESERVES_KEY2).append("=").append(debugID).append(",");
            }
            if(!TextUtils.isEmpty(workNo)){
                sb.append(RESERVES_KEY3).append("=").append(workNo);
            }
            mReserves = sb.toString();
        }
        /**Session Level Life cycle function start */
        public String getPageSpmPre(){
            // Slot 0 of the spm cache; getPageSpmUrl reads slot 1.
            synchronized(mSpmCacheLock){
                return mSpmCache.at(0);
            }
        }
        public String getPageSpmUrl(){
            synchronized(mSpmCacheLock){
                return mSpmCache.at(1);
            }
        }

        /**
         * These setters overwrite one slot by index under that cache's own lock; the slot numbers
         * match those read by getPageCacheData.
         */
        private void setPageSpmPre(String item){
            synchronized(mSpmCacheLock){
                mSpmCache.setAt(0,item);
            }
        }
        private void setPageSpmUrl(String item){
            synchronized (mSpmCacheLock){
                mSpmCache.setAt(1, item);
            }
        }
        private void setPageSpmCnt(String item){
            synchronized(mSpmCacheLock){
                mSpmCache.setAt(2,item);
            }
        }
        private void setPagePre(String item){
            synchronized(mUrlCacheLock){
                mUrlCache.setAt(0, item);
            }
        }
        private void setPageUrl(String item){
            synchronized (mUrlCacheLock){
                mUrlCache.setAt(1,item);
            }
        }

        /**
         * Slot 1 is the current page name and slot 0 the referring one.
         */
        private void setPageNameCnt(String item){
            synchronized (mPageNameCacheLock){
                mPageNameCache.setAt(1, item);
            }
        }
        private void setPageNamePre(String item){
            synchronized(mPageNameCacheLock){
                mPageNameCache.setAt(0,item);
            }
        }

        /**************Session Level ************************/
        /** 用来存储下个页面的spm数据 */
        public void updateNextPageProperties(Map<String,Object> nextPageProperties){
            // Stores the caller's map object itself, not a copy, so changes the caller makes later
            // are seen when it is applied. A null or empty map clears any pending values.
            synchronized(mNextPageSpmParamsLock){
                if(null == nextPageProperties || nextPageProperties.size()<=0){
                    mNextPageSpmParams = null;
                }else{
                    mNextPageSpmParams = nextPageProperties;
                }
            }
        }

        /**
         * Starts a native page: records its name and start time, applies pending next-page values,
         * feeds the name, URL and spm into the caches, and merges pageProperties into
         * mPageProperty. mPageProperty is not cleared here, so entries left without a pageEnd
         * stay, and equal keys are overwritten.
         */
        public void pageBegin(String pageName,String pageURL,String spm,Map<String,Object> pageProperties){
            mCurrentPageName = pageName;
            mTsOfPageBegin = System.currentTimeMillis();
            /**释放下个页面的spm数据到对应的数组中 */
            synchronized(mNextPageSpmParamsLock){
                // spm-pre is written to slot 1 and spm-url to slot 2 before the new spm is
                // offered, and the log lines after the offers read slot 0 as pre, 1 as url and 2
                // as cnt. Every pending entry, including those two keys, is also copied into the
                // page properties. The pending map is then dropped, so it applies to one page
                // only.
                if(null != mNextPageSpmParams){
                    String pagePre = (String)mNextPageSpmParams.get(NEXT_SPM_PRE);
                    if(!TextUtils.isEmpty(pagePre)){
                        setPageSpmUrl(pagePre);
                    }
                    String pageUrl = (String)mNextPageSpmParams.get(NEXT_SPM_URL);
                    if(!TextUtils.isEmpty(pageUrl)){
                        setPageSpmCnt(pageUrl);
                    }

                    Set<Map.Entry<String, Object>> entrySet = mNextPageSpmParams.entrySet();
                    for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> item = it.next();
                        synchronized (mPagePropertyLock) {
                            mPageProperty.put(item.getKey(), mNextPageSpmParams.get(item.getKey()));
                        }
                    }
                    mNextPageSpmParams = null;
                }
            }

            /**Page name cache */
            synchronized(mPageNameCacheLock){
                // A null or empty name, URL or spm is offered as an empty string, so every begin
                // adds exactly one entry to each cache.
                if(TextUtils.isEmpty(pageName)){
                    mPageNameCache.offer("");
                }else{
                    mPageNameCache.offer(pageName);
                }
            }

            synchronized(mUrlCacheLock){
                if(TextUtils.isEmpty(pageURL)){
                    mUrlCache.offer("");
                }else{
                    mUrlCache.offer(pageURL);
                }
            }

            synchronized(mSpmCacheLock){
                if(TextUtils.isEmpty(spm)){
                    mSpmCache.offer("");
                }else{
                    mSpmCache.offer(spm);
                }
            }

            LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>> pre_spm: "+mSpmCache.at(0)+";  url_spm: "+mSpmCache.at(1)+"; cnt_spm: "+mSpmCache.at(2));
            LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>> ref_page: "+mPageNameCache.at(0)+"; cur_page: "+mPageNameCache.at(1)+";");
            LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>> pre: "+mUrlCache.at(0)+";  url: "+mUrlCache.at(1)+";");

            /**Page Level allocated data */
            if(null != pageProperties){
                // Entries are put one at a time, each under its own acquisition of
                // mPagePropertyLock.
                Set<Map.Entry<String,Object>> entrySet = pageProperties.entrySet();
                for(Iterator<Map.Entry<String,Object>> it = entrySet.iterator(); it.hasNext();){
                    Map.Entry<String,Object> item = it.next();
                    synchronized(mPagePropertyLock){
                        mPageProperty.put(item.getKey(),pageProperties.get(item.getKey()));
                    }
                }
            }
        }
        /**
         * Overwrites only the current slot and leaves the referring page name as it was.
         */
        public void updateCurrentPageName(String currentPageName){
            /** 替换 cnt_page_name 值 */
            setPageNameCnt(currentPageName);
        }
        /**
         * Overwrites only the cnt slot of the spm cache and leaves pre and url as they were.
         */
        public void updateCurrentSpm(String currentSpm){
            /** 替换currentSpm */
            setPageSpmCnt(currentSpm);
        }
        /**H5 Life Cycle Functions  */
        public void h5PageBegin(String pageName, String pageURL, String spm, Map<String,Object> pageProperties){
            // Follows the same steps as pageBegin, but uses the H5 start time and mH5PageProperty,
            // and also reads _aplusinsource from the pending map. It does not change
            // mCurrentPageName, so setPageProperty still matches only the native page.
            mTsOfH5PageBegin = System.currentTimeMillis();
            /** 释放下个页面的spm数据到对应的数组中*/
            synchronized(mNextPageSpmParamsLock){
                if(null != mNextPageSpmParams){
                    // A non-empty _aplusinsource replaces the session value; an empty or missing
                    // one keeps the old value.
                    String aplusParamDumplicate = (String)mNextPageSpmParams.get(APLUS_IN_SOURCE);
                    if(!TextUtils.isEmpty(aplusParamDumplicate)){
                        mAplusInSource = aplusParamDumplicate;
                    }
                    String pagePre = (String)mNextPageSpmParams.get(NEXT_SPM_PRE);
                    if(!TextUtils.isEmpty(pagePre)){
                        setPageSpmUrl(pagePre);
                    }
                    String pageUrl = (String)mNextPageSpmParams.get(NEXT_SPM_URL);
                    if(!TextUtils.isEmpty(pageUrl)){
                        setPageSpmCnt(pageUrl);
                    }

                    Set<Map.Entry<String, Object>> entrySet = mNextPageSpmParams.entrySet();
                    for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> item = it.next();
                        synchronized (mH5PagePropertyLock) {
                            mH5PageProperty.put(item.getKey(), mNextPageSpmParams.get(item.getKey()));
                        }
                    }
                    mNextPageSpmParams = null;
                }
            }

            /**Page name cache */
            synchronized(mPageNameCacheLock){
                if(TextUtils.isEmpty(pageName)){
                    mPageNameCache.offer("");
                }else{
                    mPageNameCache.offer(pageName);
                }
            }

            synchronized(mUrlCacheLock){
                if(TextUtils.isEmpty(pageURL)){
                    mUrlCache.offer("");
                }else{
                    mUrlCache.offer(pageURL);
                }
            }
            synchronized(mSpmCacheLock){
                if(TextUtils.isEmpty(spm)){
                    mSpmCache.offer("");
                }else{
                    mSpmCache.offer(spm);
                }
            }
            LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>> pre_spm: "+mSpmCache.at(0)+";  url_spm: "+mSpmCache.at(1)+"; cnt_spm: "+mSpmCache.at(2));
            LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>> ref_page: "+mPageNameCache.at(0)+"; cur_page: "+mPageNameCache.at(1)+";");
            LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>> pre: "+mUrlCache.at(0)+";  url: "+mUrlCache.at(1)+";");


            /**Page Level allocated reserves */
            if(null != pageProperties){
                Set<Map.Entry<String,Object>> entrySet = pageProperties.entrySet();
                for(Iterator<Map.Entry<String,Object>> it = entrySet.iterator(); it.hasNext();){
                    Map.Entry<String,Object> item = it.next();
                    synchronized(mH5PagePropertyLock){
                        mH5PageProperty.put(item.getKey(),pageProperties.get(item.getKey()));
                    }
                }
            }
        }

        /**
         * Clears the current H5 fields and properties but not the session caches, mReserves or
         * mAplusInSource, which carry over to later pages.
         */
        private void resetH5PageData(){
            mCurrentH5PageName = UNKNOWN;
            mCurrentH5PageURL = UNKNOWN;
            mCurrentH5PageSPM = UNKNOWN;
            mTsOfH5PageBegin = 0L;
            synchronized(mH5PagePropertyLock){
                mH5PageProperty.clear();
            }
        }

        /**
         * Native counterpart of resetH5PageData; the caches are likewise left as they are.
         */
        private void resetNativePageData(){
            mCurrentPageName = UNKNOWN;
            mTsOfPageBegin = 0L;
            synchronized(mPagePropertyLock){
                mPageProperty.clear();
            }
        }

        /**
         * Builds a new seven-entry map from the three caches. Each cache is read under its own
         * lock, so the three are not read as one atomic group.
         */
        private Map<String,Object> getPageCacheData(){
            Map<String,Object> backupData = new HashMap<String,Object>();
            String pageNamePre = null;
            String pageNameCur = null;
            synchronized(mPageNameCacheLock){
                pageNamePre = mPageNameCache.at(0);
                pageNameCur = mPageNameCache.at(1);
            }
            String urlPre = null;
            String urlCur = null;
            synchronized(mUrlCacheLock){
                urlPre = mUrlCache.at(0);
                urlCur = mUrlCache.at(1);
            }
            String spmPre = null;
            String spmUrl = null;
            String spmCnt = null;
            synchronized(mSpmCacheLock){
                spmPre = mSpmCache.at(0);
                spmUrl = mSpmCache.at(1);
                spmCnt = mSpmCache.at(2);
            }
            backupData.put(REF_PAGE_NAME_KEY,pageNamePre);
            backupData.put(CURR_PAGE_NAME_KEY,pageNameCur);
            backupData.put(REF_PAGE_URL_KEY,urlPre);
            backupData.put(CURR_PAGE_URL_KEY,urlCur);
            backupData.put(PRE_SPM_KEY,spmPre);
            backupData.put(REF_SPM_KEY,spmUrl);
            backupData.put(CURR_SPM_KEY,spmCnt);
            return backupData;
        }

        /**
         * Puts every entry of right into left, overwriting equal keys, reads right under lock, and
         * returns left itself. Nothing is merged when left is empty, and a null left is returned
         * as null.
         */
        private Map<String,Object> makePvData(Map<String,Object> left, Object lock, Map<String,Object> right){
            if(null != left){
                synchronized(lock){
                    if(left.size() > 0){
                        Set<Map.Entry<String,Object>> entrySet = right.entrySet();
                        for(Iterator<Map.Entry<String,Object>> it = entrySet.iterator(); it.hasNext();){
                            Map.Entry<String,Object> item = it.next();
                            left.put(item.getKey(),right.get(item.getKey()));
                        }

                    }
                }
            }
            return left;
        }

        /**
         * Freezes the cache values of the current H5 page, so a following page begin cannot change
         * what h5PageEnd reports; h5PageEnd uses the snapshot once and then drops it.
         */
        public void takeSnapshot(){
            LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>> takeSnapshot enter...");
            mSnapshot = getPageCacheData();
        }
        /**Hybrid, Native Life Cycle Functions */
        /** mSnapshot的数据，仅供H5页面级销毁用 */
        public void pageEnd(){
            // Posts a _$page_end event built from the cache values, with mPageProperty merged over
            // them and the duration added. For example, a page begun at 1000 and ended at 4500
            // reports _$page_duration "3500". Unlike h5PageEnd and customEvent, it adds neither
            // reserves nor _aplusinsource.
            if(null != mAppContext){
                // post pv data
                Map<String,Object> pageEventData = null;
                String strDuration = Long.toString(System.currentTimeMillis()-mTsOfPageBegin);
                pageEventData = getPageCacheData();
                pageEventData = makePvData(pageEventData,mPagePropertyLock,mPageProperty);
                if(null != pageEventData){
                    pageEventData.put(PAGE_DURATION_KEY,strDuration);
                    reflectOnEvent(mAppContext,PV_EVENT_NAME,pageEventData);
                }
            }
            // reset native data
            resetNativePageData();
        }
        /**
         * When takeSnapshot has run since the last H5 end, the snapshot map is used as the base
         * instead of the current cache values; otherwise the current caches are used. Reserves and
         * _aplusinsource are added when non-empty.
         */
        public void h5PageEnd(){
            if(null != mAppContext){
                //post pv data
                Map<String,Object> pageEventData;
                String strDuration = Long.toString(System.currentTimeMillis()-mTsOfH5PageBegin);
                pageEventData = getPageCacheData();
                if(null!=mSnapshot){
                    pageEventData = makePvData(mSnapshot,mH5PagePropertyLock,mH5PageProperty);
                    mSnapshot = null; /**重要动作，要在此释放掉内存 */
                }else{
                    pageEventData = makePvData(pageEventData,mH5PagePropertyLock,mH5PageProperty);
                }
                if(null != pageEventData){
                    pageEventData.put(PAGE_DURATION_KEY,strDuration);
                    if(!TextUtils.isEmpty(mReserves)){
                        pageEventData.put(RESERVES,mReserves);
                    }
                    if(!TextUtils.isEmpty(mAplusInSource)){
                        pageEventData.put(APLUS_IN_SOURCE,mAplusInSource);
                    }
                    reflectOnEvent(mAppContext,PV_EVENT_NAME,pageEventData);
                }
            }
            // reset h5 data
            resetH5PageData();
        }
        /**
         * Applies only to the current native page. Properties are merged when pageName equals the
         * name given to the last pageBegin, so after pageBegin("home") a call for "detail" is
         * ignored.
         */
        public void setPageProperty(String pageName, Map<String,Object> properties){
            if(null == properties){return;}
            if(properties.size() <= 0){return;}
            if(TextUtils.isEmpty(pageName)){return;}
            if(!pageName.equals(mCurrentPageName)){
                return;
            }
            Set<Map.Entry<String,Object>> entrySet = properties.entrySet();
            for(Iterator<Map.Entry<String,Object>> it = entrySet.iterator(); it.hasNext();){
                Map.Entry<String,Object> item = it.next();
                synchronized(mPagePropertyLock){
                    mPageProperty.put(item.getKey(),properties.get(item.getKey()));
                }
            }
        }
        /** Hybrid , Native life cycle functions below */
        public void customEvent(String eventId, Map<String,Object> properties){
            // The event ID is logged even when no Context is set and nothing will be sent.
            if(!TextUtils.isEmpty(eventId)){
                LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>>customEvent: eventID = "+eventId);
            }

            Map<String,Object> pageEventData = getPageCacheData();
            if(null == mAppContext){return;}
            if(null == pageEventData){return;}
            // The order of these steps decides which value wins for a key: cache values first,
            // then caller properties, then the event type, reserves and _aplusinsource. Each later
            // step overwrites earlier values for the same key.
            if(null != properties){
                if(properties.size() > 0){
                    Set<Map.Entry<String,Object>> entrySet =  properties.entrySet();
                    for(Iterator<Map.Entry<String,Object>> it = entrySet.iterator(); it.hasNext();){
                        Map.Entry<String,Object> item = it.next();
                        pageEventData.put(item.getKey(),properties.get(item.getKey()));
                    }
                }
            }
            // A null or empty ID is sent as an empty event type, while the event name stays the
            // fixed _$custom_event.
            if(TextUtils.isEmpty(eventId)){
                pageEventData.put(CUSTOM_USER_EVENT_KEY,"");
            }else{
                pageEventData.put(CUSTOM_USER_EVENT_KEY,eventId);
            }

            if(!TextUtils.isEmpty(mReserves)){
                pageEventData.put(RESERVES,mReserves);
            }
            if(!TextUtils.isEmpty(mAplusInSource)){
                pageEventData.put(APLUS_IN_SOURCE,mAplusInSource);
            }

            LogUtil.i(LogUtil.U4A_LOG_TAG,"--->>>customEvent: real invoke. ");
            reflectOnEvent(mAppContext,CUSTOM_EVENT_NAME,pageEventData);
        }

        /**
         * Null or empty input is ignored and keeps the previous value; removeAplusParams resets it
         * to an empty string.
         */
        public void setAplusParams(String params){
            if(!TextUtils.isEmpty(params)){
                mAplusParam = params;
            }
        }
        public String getAplusParams(){
            return mAplusParam;
        }
        public void removeAplusParams(){
            mAplusParam = "";
        }
}

/*
 * Preloads offline web resources: manifestPreload can turn page addresses into manifest addresses,
 * downloads each manifest, parses it, and passes its sync and async lists to loadSyncSubFiles and
 * loadAsyncSubFiles. Each downloaded sub-file is wrapped by buildAndCacheResponse as a
 * WebResourceResponse and saved in the resource cache from ResourceManager, and the sub-file
 * loaders skip URLs that cache already holds. Observers in the shared observers list get start,
 * finish and error events, and ManifestTaskMonitorManager is told of each stage, keyed by manifest
 * URL.
 */
package com.iap.android.container.ams.resource.manifest.impl;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.iap.android.container.ams.resource.ResourceManager;
import com.iap.android.container.ams.resource.http.model.HttpResponse;
import com.iap.android.container.ams.resource.manifest.IManifestResourceObserver;
import com.iap.android.container.ams.resource.manifest.ManifestTaskMonitorManager;
import com.iap.android.container.ams.resource.manifest.model.ManifestConfig;
import com.iap.android.container.ams.resource.protocol.IResourceCache;
import com.iap.android.container.ams.resource.protocol.IResourceDownLoaderCallback;
import com.iap.android.container.ams.resource.protocol.IResourceDownloader;
import com.iap.android.container.ams.resource.protocol.IResourceHandle;
import com.iap.android.container.ams.resource.utils.FileUtil;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ManifestResourceHandle implements IResourceHandle {

    /**
     * A plain ArrayList, so an observer registered twice receives every event twice, and
     * unRegisterObserver removes only one copy.
     */
    public List<IManifestResourceObserver> observers = new ArrayList<>();

    /**
     * 预加载Manifest.json文件，并同步或异步加载其中的资源
     *
     * @param urls    页面或manifest地址
     * @param isH5Url 是否属于h5页面地址
     */
    public void manifestPreload(List<String> urls, boolean isH5Url) {
        //1. 获取到IResourceDownloader
        IResourceDownloader resourceDownloader = ResourceManager.getInstance().getResourceDownloader();

        //2. 组装url地址
        if (isH5Url) {
            // Invalid page addresses are dropped after observers are told; a null or empty input
            // gives null, which the check below turns into a no-op.
            urls = toManifestUrls(urls);
        }

        //3. 下载manifest文件
        if (urls != null && !urls.isEmpty()) {

            //4. 下载完成回调
            resourceDownloader.downLoadResourceFiles(urls, new IResourceDownLoaderCallback() {
                @Override
                public boolean onSingleResourceShouldInterceptor(String url) {
                    // Only marks the manifest task as started; returning false leaves the manifest
                    // un-intercepted, unlike the sub-file callbacks, which return true for URLs
                    // already cached.
                    ManifestTaskMonitorManager.onManifestDataStart(url);
                    return false;
                }

                @Override
                public void onSingleResourceSuccess(String url, HttpResponse response) {
                    // 1. 任务完成
                    ManifestTaskMonitorManager.onManifestDataSuccess(url);

                    // A missing body has already been recorded as success in the monitor and ends
                    // here with no observer notified.
                    if (response.getData() == null) {
                        return;
                    }
                    // 2. 解析mainifest中的内容
                    ManifestConfig manifestConfig = ManifestConfig.parseConfig(
                            new String(response.getData()));
                    // A manifest that parseConfig cannot read is reported to each observer as a
                    // parse error, and the monitor never sees a sub-file start for it.
                    if (manifestConfig == null) {
                        Iterator<IManifestResourceObserver> iterator = observers.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().onLoadError(url, "parse manifestConfig error, url = " + url);
                        }
                        return;
                    }
                    // The monitor receives both lists before either download starts; either list
                    // may be null.
                    ManifestTaskMonitorManager.onSubFilesStart(url, manifestConfig.getOfflineResource().sync,
                            manifestConfig.getOfflineResource().async);

                    // 缓存相关子资源请求时，需要返回的Cache-Control头信息
                    String cacheControl = manifestConfig.getOfflineResource().cacheControl;

                    // 3. 同步加载资源
                    if (manifestConfig.getOfflineResource().sync != null) {
                        // Sync and async loading are started one after the other without waiting;
                        // both share this manifest URL and cacheControl.
                        loadSyncSubFiles(url, manifestConfig.getOfflineResource().sync, cacheControl);
                    }

                    // 4. 异步加载资源
                    if (manifestConfig.getOfflineResource().async != null) {
                        loadAsyncSubFiles(url, manifestConfig.getOfflineResource().async, cacheControl);
                    }
                }

                @Override
                public void onSingleResourceFail(String url) {
                    Iterator<IManifestResourceObserver> iterator = observers.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onLoadError(url, "download manifest file error, url = " + url);
                    }
                    // Observers hear of the failure before the monitor records it.
                    ManifestTaskMonitorManager.onManifestDataFail(url);
                }

                // Nothing is done once all manifests have been handled.
                @Override
                public void onFinish() {

                }
            });
        }

    }

    /**
     * Null observers are ignored.
     */
    public void registerObserver(IManifestResourceObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    /**
     * Null is ignored; removing an observer that is not registered changes nothing.
     */
    public void unRegisterObserver(IManifestResourceObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }

    /**
     * 同步加载资源
     *
     * @param manifestFileURl Manifest.json地址
     * @param urls            需要同步加载的地址
     * @param cacheControl    需要缓存的Cache-Control值
     */
    public final void loadSyncSubFiles(String manifestFileURl, final List<String> urls, final String cacheControl) {

        //1. 获取到IResourceDownloader
        IResourceDownloader resourceDownloader = ResourceManager.getInstance().getResourceDownloader();

        //2. 获取IResourceCache
        final IResourceCache resourceCache = ResourceManager.getInstance().getResourceCache();

        // Only sync loading gives observers start and finish events; async loading reports to the
        // monitor alone.
        for (IManifestResourceObserver observer : observers) {
            observer.onLoadStart(manifestFileURl);
        }

        //2. 下载同步地址
        resourceDownloader.downLoadResourceFiles(urls, new IResourceDownLoaderCallback() {
            @Override
            public boolean onSingleResourceShouldInterceptor(String url) {
                // A URL already in the cache is intercepted, so cached sub-files are not
                // downloaded again.
                return resourceCache.getResource(url) != null ;
            }

            @Override
            public void onSingleResourceSuccess(String url, HttpResponse response) {
                // Success is recorded before caching, so it counts even when buildAndCacheResponse
                // skips the file for lack of a MIME type or encoding.
                ManifestTaskMonitorManager.onSingleSyncSubFileSuccess(manifestFileURl, url);
                // 1. 缓起资源
                buildAndCacheResponse(url, response, cacheControl);
            }

            @Override
            public void onSingleResourceFail(String url) {
                ManifestTaskMonitorManager.onSyncSubFileError(manifestFileURl, url);
            }

            @Override
            public void onFinish() {
                // Observers learn here that sync loading has ended; the monitor then gets the full
                // requested list, including URLs skipped as cached.
                for (IManifestResourceObserver observer : observers) {
                    observer.onLoadFinish(manifestFileURl);
                }
                ManifestTaskMonitorManager.onSyncSubFilesEnd(manifestFileURl, urls);
            }
        });

    }


    /**
     * 异步加载加载目标集合资源
     *
     * @param manifestFileURl Manifest.json地址
     * @param urls            需要异步加载的地址
     * @param cacheControl    需要缓存的Cache-Control值
     */
    public final void loadAsyncSubFiles(String manifestFileURl, final List<String> urls, final String cacheControl) {

        //1. 获取到IResourceDownloader
        IResourceDownloader resourceDownloader = ResourceManager.getInstance().getResourceDownloader();

        //2. 获取IResourceCache
        final IResourceCache resourceCache = ResourceManager.getInstance().getResourceCache();

        //2. 下载异步地址
        resourceDownloader.downLoadResourceFiles(urls, new IResourceDownLoaderCallback() {
            @Override
            public boolean onSingleResourceShouldInterceptor(String url) {
                return resourceCache.getResource(url) != null ;
            }

            @Override
            public void onSingleResourceSuccess(String url, HttpResponse response) {
                ManifestTaskMonitorManager.onSingleAsyncSubFileSuccess(manifestFileURl, url);
                //1. 缓起资源
                buildAndCacheResponse(url, response, cacheControl);
            }

            @Override
            public void onSingleResourceFail(String url) {
                ManifestTaskMonitorManager.onAsyncSubFileError(manifestFileURl, url);
            }

            @Override
            public void onFinish() {
                // The end of async loading is reported to the monitor only.
                ManifestTaskMonitorManager.onAsyncSubFilesEnd(manifestFileURl, urls);
            }
        });

    }


    /**
     * setResponseHeaders and setStatusCodeAndReasonPhrase on WebResourceResponse are only
     * available from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void buildAndCacheResponse(String url, HttpResponse response, String cacheControl) {

        // Index 0 holds the MIME type and index 1 the encoding, both taken from the response
        // headers.
        String[] mineAndEncoding = FileUtil.getMineAndEncoding(response.getHeaders());
        String mine = mineAndEncoding[0];
        String encoding = mineAndEncoding[1];

        // Unless both are non-empty the response is not cached and no error is reported.
        if (!TextUtils.isEmpty(mine) && !TextUtils.isEmpty(encoding)) {

            // 1.封装成WebResourceResponse
            ByteArrayInputStream data = new ByteArrayInputStream(response.getData());
            WebResourceResponse webResourceResponse = new WebResourceResponse(mine,
                    encoding, data);
            // 1.1 返回response的header响应信息,需要给Response设置头信息
            Map<String, String> headers = response.getHeaders();
            // A new map is made when the response has no headers, so the Cache-Control entry can
            // still be set.
            if (headers == null) {
                headers = new HashMap<>();
            }
            // A non-empty manifest value replaces any server header stored under the same
            // "Cache-Control" key.
            if (!TextUtils.isEmpty(cacheControl)) {
                headers.put("Cache-Control", cacheControl);
            }
            webResourceResponse.setResponseHeaders(headers);

            //1.2 设置statusCode和Message
            if (response.getStatusCode() != null && response.getReasonPhrase() != null) {
                webResourceResponse.setStatusCodeAndReasonPhrase(response.getStatusCode(),
                        response.getReasonPhrase());
            } else {
                webResourceResponse.setStatusCodeAndReasonPhrase(200, "OK");
            }

            // 2. 缓存数据
            ResourceManager.getInstance().getResourceCache().saveResource(url, webResourceResponse);
        }

    }


    /**
     * 将h5页面地址转换为对应的manifest.json地址
     *
     * @param urls h5页面地址
     */
    public final List<String> toManifestUrls(List<String> urls) {
        // Returns null rather than an empty list for null or empty input.
        if (urls == null || urls.isEmpty()) {
            return null;
        }
        List<String> manifestUrls = new ArrayList<>();
        for (String url : urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            try {
                String targetFile = null;
                // Query and fragment are cut away: "…/app/index.html?x=1#top" becomes
                // "…/app/index.html".
                if (url.contains("?") || url.contains("#")) {
                    targetFile = url.split("[?#]")[0];
                } else {
                    targetFile = url;
                }
                URL realUrlAddress = new URL(targetFile);
                String path = realUrlAddress.getPath();
                // The last path segment; empty when the path ends with '/'.
                String targetName = path.substring(path.lastIndexOf('/') + 1);
                // A last segment with a dot is taken as a file: "/app/index.html" gives
                // "/app/index.html.manifest.json"; otherwise as a folder: "/app" or "/app/" gives
                // "/app/manifest.json".
                if (targetName.contains(".")) {
                    manifestUrls.add(targetFile + ".manifest.json");
                } else {
                    manifestUrls.add(targetFile + (targetFile.endsWith("/") ? "" : "/") + "manifest.json");
                }
            } catch (Exception e) {
                // An address that new URL rejects is reported to observers and skipped, so the
                // result can be shorter than the input or empty.
                for (IManifestResourceObserver observer : observers) {
                    observer.onLoadError(url, "h5 Url is not valid, url = " + url);
                }
            }
        }
        return manifestUrls;
    }


    /**
     * Does nothing; preloading goes through manifestPreload.
     */
    @Override
    public void preload() {

    }
}

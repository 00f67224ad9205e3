/*
 * Uploads one local image per call to an OSS bucket and reports back through an OnUploadListener.
 * An RxJava chain on an io thread builds or reuses a single shared OSS client, compresses the
 * image, and queues an asynchronous put under dir plus a random 32-character .png name. Progress,
 * success and upload failure reach the listener from the SDK's put callbacks. The chain's own
 * error handler, observed on the main thread, reports exceptions thrown while setting up the put.
 * Every callback carries the caller's position.
 */
package com.mirorix.yiqiwa.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.nanchen.compresshelper.CompressHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Random;

public class OssManager {

    /**
     * Built on the first upload and reused after that, so the endpoint, credentials and timeouts
     * in force at that moment stay fixed.
     */
    private OSS mOSS;
    private static OssManager mInstance;
    /**
     * Read once from a system property when the class loads, with the built-in endpoint as
     * fallback; changing it later has no effect once the client exists.
     */
    public static String endpoint = System.getProperty("yiqiwa.oss.endpoint", "https://oss-cn-chengdu.aliyuncs.com");
    public static String bucketName = "syxxpic";
    public static String prefix = System.getProperty("yiqiwa.oss.prefix", "https://syxxpic.oss-cn-chengdu.aliyuncs.com/");
    /**
     * Key prefix for every upload, giving keys like dev/ followed by 32 random characters and
     * .png.
     */
    public static String dir = "dev/";

    public static OssManager getInstance() {
        if (mInstance == null) {
            synchronized (OssManager.class) {
                mInstance = new OssManager();
            }
        }
        return mInstance;
    }

    /**
     * Synchronized so concurrent uploads on the io scheduler cannot build two clients; the context
     * is used only by the call that builds the client.
     */
    private synchronized OSS getOSS(Context context) {
        if (mOSS == null) {
            OSSCredentialProvider credentialProvider = OSSConfig.newCustomSignerCredentialProvider();
            ClientConfiguration config = new ClientConfiguration();
            config.setConnectionTimeout(15 * 1000); // 连接超时15秒
            config.setSocketTimeout(15 * 1000); // socket超时15秒
            // With a limit of one, this client sends puts one at a time, so uploads started
            // together finish in turn.
            config.setMaxConcurrentRequest(1); // 最大并发请求数
            config.setMaxErrorRetry(2); // 失败后最大重试次数
            mOSS = new OSSClient(context, endpoint, credentialProvider, config);
        }
        return mOSS;
    }

    /**
     * Returns at once while the work runs on an io thread. A null path emits an empty string and
     * ends without any listener call, and position is only passed back, never interpreted.
     */
    public void upload(Context context, int position, String uploadFilePath, final OnUploadListener onUploadListener) {
        Observable.just(context)
                  .map((Function<Context, OSS>) context1 -> getOSS(context1))
                  .map((Function<OSS, String>) oss -> {
                                  if (uploadFilePath == null)
                                      return "";
                                  // The put sends the compressed file returned here rather than
                                  // the original, and a compression exception skips the put and
                                  // goes to the error handler below.
                                  File file = CompressHelper.getDefault(context)
                                                            .compressToFile(new File(uploadFilePath));
                                  final PutObjectRequest put = new PutObjectRequest(bucketName, dir + getUUIDByRules32Image(),
                                                                                    file.getAbsolutePath());
                                  put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                      @Override
                                      public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                          if (onUploadListener == null)
                                              return;
                                          onUploadListener.onProgress(position, currentSize, totalSize);
                                      }
                                  });
                                  // asyncPutObject returns without waiting, so this map emits the
                                  // path before the upload ends and the outcome is known only
                                  // inside these callbacks.
                                  oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                      @Override
                                      public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                          if (onUploadListener == null)
                                              return;
                                          String objectKey = request.getObjectKey();
                                          onUploadListener.onSuccess(position, uploadFilePath, objectKey);
                                      }

                                      @Override
                                      public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                          Log.e("图片上传 ", "失败");
                                          if (onUploadListener == null)
                                              return;
                                          onUploadListener.onFailure(position);
                                      }
                                  });

                                  return file.getAbsolutePath();
                              }
                  ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(path -> {
                  }, throwable -> {
                      // Handles exceptions from building the client, compressing or calling
                      // asyncPutObject; failures of the upload itself arrive through the put
                      // callback's onFailure instead.
                      Log.e("图片上传 ", "失败", throwable);
                      if (onUploadListener == null)
                          return;
                      onUploadListener.onFailure(position);
                  });


    }

    /**
     * onSuccess echoes the original path given to upload, not the path of the compressed copy that
     * was sent.
     */
    public interface OnUploadListener {
        void onProgress(int position, long currentSize, long totalSize);

        void onSuccess(int position, String uploadFilePath, String objectKey);

        void onFailure(int position);
    }

    /**
     * Draws each of 32 characters uniformly from 62 letters and digits and appends .png, giving
     * 62^32 possible names; no check is made against existing keys.
     */
    public static String getUUIDByRules32Image() {
        StringBuffer buffer = null;
        try {
            buffer = new StringBuffer();
            String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789";//这里可以控制字符串出现的范围
            int charsLength = chars.length();
            Random rnum = new Random();
            for (int i = 0; i < 32; i++) {
                int index = rnum.nextInt(charsLength);//通过随机数来定位出现的字符
                buffer.append(chars.substring(index, index + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (buffer == null) {
            return "getUUIDByRules32Image.png";
        } else {
            return buffer + ".png";
        }

    }
}

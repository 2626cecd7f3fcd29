/*
 * Uploads a local file (picture, voice, video, log archive) to the app's server and gives the
 * address under which the server keeps it. The file goes as the "file" part of a multipart POST to
 * "file/upload", whose answer carries the address as its data.
 */
package com.dratavan.xchat_android_core.file;

import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import java.io.File;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class FileModel extends BaseModel {

    private static final FileModel INSTANCE = new FileModel();

    private final Api api = ServiceCreator.create(Api.class);

    public static FileModel get() {
        return INSTANCE;
    }

    public Single<String> uploadFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return Single.error(new Throwable("文件不存在"));
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return api.upload(MultipartBody.Part.createFormData("file", file.getName(), body))
                .compose(RxHelper.singleMainResult());
    }

    interface Api {
        @Multipart
        @POST("file/upload")
        Single<ServiceResult<String>> upload(@Part MultipartBody.Part file);
    }
}

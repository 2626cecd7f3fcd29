/*
 * Shared state of the two-step family creation request, kept in one instance so both steps see
 * it: the family's name and avatar (a local picture, with its size in screenshotUrl), the
 * introduction, the number of people (categoryId) and the screenshots (local paths ending with
 * the add placeholder, with their sizes in imageUrls at the same indexes). createFamily uploads
 * the pictures and sends the request.
 */
package com.dratavan.cutesound.family;

import android.text.TextUtils;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.file.FileModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class FamilyCreateViewModel extends BaseViewModel {

    private static volatile FamilyCreateViewModel instance;

    public String familyName = "";
    public String avatarUrl = "";
    public String screenshotUrl = "";
    public String introduction = "";
    public int categoryId;
    public ArrayList<String> screenshotList = new ArrayList<>();
    public List<String> imageUrls = new ArrayList<>();

    public static FamilyCreateViewModel getInstance() {
        if (instance == null) {
            synchronized (FamilyCreateViewModel.class) {
                if (instance == null) {
                    instance = new FamilyCreateViewModel();
                }
            }
        }
        return instance;
    }

    public void reset() {
        familyName = "";
        avatarUrl = "";
        screenshotUrl = "";
        introduction = "";
        categoryId = 0;
        screenshotList = new ArrayList<>();
        imageUrls = new ArrayList<>();
    }

    /**
     * Uploads the avatar and each screenshot whose size was read (a file that is not a picture has
     * an empty size and is left out), then sends the creation request with their addresses.
     */
    public Single<ServiceResult<String>> createFamily(ArrayList<String> screenshots, ArrayList<String> imageSizes) {
        List<String> pictures = new ArrayList<>();
        for (int i = 0; i < screenshots.size(); i++) {
            if (i < imageSizes.size() && !TextUtils.isEmpty(imageSizes.get(i))) {
                pictures.add(screenshots.get(i));
            }
        }
        return FileModel.get().uploadFile(avatarUrl)
                .flatMap(icon -> Observable.fromIterable(pictures)
                        .concatMapSingle(path -> FileModel.get().uploadFile(path))
                        .toList()
                        .flatMap(urls -> FamilyRepository.get().applyFamilyRecord(icon, familyName, categoryId,
                                introduction, TextUtils.join(",", urls))));
    }
}

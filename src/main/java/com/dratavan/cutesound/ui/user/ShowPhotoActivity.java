/*
 * Full-screen pager over a user's photos or videos passed in the intent, with one
 * ShowPhotoOrVideoFragment per item, a current/total counter and an optional delete button.
 * onCreate must look up views before initData builds the fragments and adapter, and must set
 * listeners last because they use the adapter. Page changes update the counter and tell every
 * fragment whether it is now shown. Deletion asks UserModel to remove the current item's pid and,
 * on success, drops its fragment and refreshes the pager, or closes the screen when none remain.
 */
package com.dratavan.cutesound.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.realm.RealmList;

import java.util.ArrayList;

public class ShowPhotoActivity extends BaseActivity {

    private ArrayList<ShowPhotoOrVideoFragment> fragments = new ArrayList<>();
    private ArrayList<UserPhoto> photoUrls;

    private DataFragmentPagerAdapter photoAdapter;
    private TextView imgCount;

    private ImageView mImageView;
    private ViewPager viewPager;
    private ImageView tv_delete;
    private ImageView iv_back;

    private boolean deletable = false;
    private UserPhoto userPhoto;
    private ShowPhotoActivity mActivity;
    private int position;

    private RealmList<UserPhoto> userPhotos = new RealmList<>();
    @Override
    protected boolean needSteepStateBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo);
        mActivity = this;
        initView();
        initData();
        setListener();
    }
    private void initData() {
        // Index of the page to open on; 0 when absent.
        position = getIntent().getIntExtra("position",0);
        System.out.println("position==="+position);
        deletable = getIntent().getBooleanExtra("deletable",false);

        // Delete is shown only when the caller passes deletable as true.
        tv_delete.setVisibility(deletable? View.VISIBLE : View.GONE);


        photoUrls = (ArrayList<UserPhoto>) getIntent().getSerializableExtra("photoList");

        // With a missing or empty list, no fragments or adapter are created and the pager stays
        // blank.
        if (photoUrls != null && photoUrls.size() > 0) {
            fragments.clear();
            for (UserPhoto url : photoUrls) {
                ShowPhotoOrVideoFragment fragment = ShowPhotoOrVideoFragment.getInstance(url);
                fragments.add(fragment);
            }

            photoAdapter = new DataFragmentPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(photoAdapter);
            viewPager.setCurrentItem(position);
            // The counter is 1-based: opening at position 2 of 5 photos shows 3/5.
            imgCount.setText(position + 1 + "/" + photoAdapter.getCount());
        }
    }

    private void initView() {
        imgCount = (TextView) findViewById(R.id.tv_count);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tv_delete = (ImageView) findViewById(R.id.tv_delete);
        iv_back = (ImageView) findViewById(R.id.iv_back);
    }

    private void setListener() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Uses the adapter's count, which is the live size of fragments, so the total
                // follows deletions.
                imgCount.setText((position + 1) + "/" + photoAdapter.getCount());

                // Exactly one fragment gets onSelect and all others get onUnSelect, so only the
                // visible page is treated as active.
                for (int i = 0; i < fragments.size(); i++) {
                    if (i == position) {
                        fragments.get(i).onSelect();
                    } else {
                        fragments.get(i).onUnSelect();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //删除
        tv_delete.setOnClickListener(v -> {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem < photoUrls.size()) {
                // The fragment, not an index into photoUrls, identifies what to delete, since
                // deletions remove fragments but leave photoUrls as passed in.
                ShowPhotoOrVideoFragment fragment = fragments.get(currentItem);

                //进行删除操作
                if (fragment.getPhoto().getPid() == 0) {
                    // A pid of 0 is treated as still under review: no request is made, and a toast
                    // says such photos and videos cannot be deleted.
                    toast("审核中照片和视频无法删除");
                } else {
                    UserModel.get().requestDeletePhoto(fragment.getPhoto().getPid())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((Consumer<ServiceResult<String>>) data -> {
                                toast("删除成功");
                                // Removed by reference, so the right page goes even if the list
                                // has shifted since the request began.
                                fragments.remove(fragment);
                                if (fragments.size() > 0) {
                                    // The counter is recomputed from whatever page the pager shows
                                    // after the removal.
                                    photoAdapter.notifyDataSetChanged();
                                    imgCount.setText((viewPager.getCurrentItem() + 1) + "/" + photoAdapter.getCount());
                                } else {
                                    // Deleting the last item closes the screen instead of leaving
                                    // an empty pager.
                                    finish();
                                }
                            }, e -> {
                                e.printStackTrace();
                                // On failure nothing is removed; only a retry toast is shown.
                                toast("删除失败，请稍后再试");
                            });
                }
            }
        });

        iv_back.setOnClickListener(v -> finish());
    }

    /**
     * Pages come straight from the activity's fragments list, so the pager and the counter always
     * share the same count.
     */
    private class DataFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public DataFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // 取得传入进来fragment集合中的fragment
            return fragments.get(position);
        }

        /**
         * Returning -2 for every page is what lets notifyDataSetChanged after a deletion drop the
         * removed fragment's page instead of keeping it at its old index.
         */
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE：数据变化时重建页面
            return POSITION_NONE;
        }
    }
}

/*
 * Shows a full-screen image viewer in a popup that opens with one PhotoView animating out of a
 * grid thumbnail while the background fades in. When the fade-in ends, a pager over every
 * CoverData is built at the tapped index, and the counter and save button appear. Each page's
 * successful load stores its bitmap in hash by position, and the save button writes the current
 * page's bitmap to DCIM/Camera once storage permission is granted. A tap or a drag dismissal on a
 * loaded page fades the background out and animates the image back to mInfo, which page changes
 * update from the grid's children. The end of that fade restores the status bar and dismisses the
 * popup.
 */
package cn.tortaren.www.chinanews.subscribe.pop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.tortaren.www.chinanews.R;
import cn.tortaren.www.chinanews.subscribe.model.CoverData;
import cn.tortaren.www.chinanews.subscribe.widget.MultiTouchViewPager;
import cn.tortaren.www.chinanews.subscribe.widget.ScrollDismissLayout;
import cn.tortaren.www.chinanews.subscribe.widget.library.Info;
import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView;
import cn.tortaren.www.chinanews.util.ThemeUtil;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * The context passed in is cast to Activity in several places, so it must be one.
 */
public class PicturePop extends PopupWindow {

    private View mParent;
    private MultiTouchViewPager mViewPager;
    private View mBg;
    /**
     * Target handed to animaFrom when opening and to animaTo when closing; it starts as the
     * constructor's info and is replaced on each page change.
     */
    private Info mInfo;
    private boolean isLoadSuccess = false;
    /**
     * Overlay image shown only during opening; it is hidden 200 ms after a page loads, or at once
     * on a page error.
     */
    private PhotoView mPhotoView;
    private CoverData[] imgs;
    private GridView gv;
    private TextView mTextSave;
    private Context mContext;
    private TextView mNum;
    private boolean mFull;

    /**
     * Fades the background out; its end restores the status bar colour and dismisses the popup.
     */
    AlphaAnimation out = new AlphaAnimation(1f, 0f);
    /**
     * Fades the background in; its end reveals the pager and builds its adapter.
     */
    AlphaAnimation in = new AlphaAnimation(0f, 1f);
    private final int ANIM_DURATION = 300;

    /**
     * Sets no content and no fields, so every field stays at its default.
     */
    public PicturePop(View contentView) {
    }

    public PicturePop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * Both datas[index] and gridView's children are indexed by position, so index must lie in
     * 0..datas.length-1.
     */
    public PicturePop(final View contentView, Context context, Info info, final CoverData[] datas, GridView gridView, int index, boolean full) {
        super(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        imgs = datas;
        mInfo = info;
        mContext = context;
        gv = gridView;
        mFull = full;
        setAnimationStyle(R.style.CollectPopAnim);
        if (mFull) {
            // Lets the content lay out behind the status bar when full-screen mode is requested.
            contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                System.out.println("PicturePop.onKey   SubscriptionListFragment.onBackClick ");
                // Returning true consumes every key event that reaches the content view.
                return true;
            }
        });
        // Gives the window a fully transparent background, so only the content's own backgrounds
        // are drawn.
        setBackgroundDrawable(new ColorDrawable(0));
        mViewPager = contentView.findViewById(R.id.viewpager);
        mBg = contentView.findViewById(R.id.pager_bg);
        mParent = contentView.findViewById(R.id.parent);
        mNum = contentView.findViewById(R.id.pop_pic_text);
        mPhotoView = contentView.findViewById(R.id.img);
        mPhotoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mTextSave = contentView.findViewById(R.id.pop_pic_save);
        mTextSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RxPermissions is built from an Activity, so this cast needs mContext to be one.
                RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // When permission is denied, nothing happens and no toast is shown.
                        if (aBoolean) {
                            // A millisecond timestamp names the file, so saves made in different
                            // milliseconds get distinct names.
                            String fileName = System.currentTimeMillis() + "";
                            String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
                            OutputStream fos = null;
                            try {
                                File dir = new File(targetPath);
                                if (!dir.exists()) {
                                    // Creates DCIM/Camera and any missing parents on first save.
                                    dir.mkdirs();
                                }
                                File file = new File(dir.getAbsolutePath(), fileName + ".jpg");
                                Bitmap bitmap = null;
                                // Null when the current page has not loaded yet or its drawable
                                // was not a BitmapDrawable; instanceof is false for null, which
                                // leads to the failure toast.
                                bitmap = hash.get(mViewPager.getCurrentItem());
                                if (bitmap instanceof Bitmap) {
                                    fos = new FileOutputStream(file);
                                    // Quality 100 is the highest JPEG setting.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                    fos.flush();
                                    fos.close();
                                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                                    // Notifies the media scanner so the new file appears in the
                                    // gallery.
                                    scanFile(mContext, file.getAbsolutePath());
                                } else {
                                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            } finally {
                                // Closes the stream again when compress or flush threw before the
                                // close in the try block.
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
        // The counter is 1-based: index 2 of 7 images shows "3/7".
        mNum.setText((index + 1) + "/" + datas.length);
        String key;
        // The opening overlay prefers the thumbnail, while pager pages prefer the origin; if both
        // are empty, a fixed dash string is loaded instead.
        if (!TextUtils.isEmpty(datas[index].getThumbnail())) {
            key = datas[index].getThumbnail();
        } else if (!TextUtils.isEmpty(datas[index].getOrigin())) {
            key = datas[index].getOrigin();
        } else {
            key = "-----------";
        }
        // RGB_565 uses 2 bytes per pixel against ARGB_8888's 4, halving bitmap memory; the
        // placeholder and the error image are the same drawable.
        Picasso.with(context)
                .load(key)
                .config(Bitmap.Config.RGB_565)
                .placeholder(R.drawable.sub_pic_nine)
                .error(R.drawable.sub_pic_nine)
                .into(mPhotoView);
        // The duration and listener set below still apply, because the animation only begins on
        // the next drawing pass.
        mBg.startAnimation(in);
        mBg.setVisibility(View.VISIBLE);
        mParent.setVisibility(View.VISIBLE);
        // Animates the overlay image from the thumbnail described by mInfo.
        mPhotoView.animaFrom(mInfo);
        in.setDuration(ANIM_DURATION);
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // During the fade-in only the overlay is visible; the pager stays gone.
                mViewPager.setVisibility(View.GONE);
                mPhotoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mViewPager.setVisibility(View.VISIBLE);
                mTextSave.setVisibility(View.VISIBLE);
                mNum.setVisibility(View.VISIBLE);
                // The adapter is created only here, so no pager image loads start before the
                // fade-in finishes.
                initPager(index);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        out.setDuration(ANIM_DURATION);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Hides the save button and counter as soon as the closing fade starts.
                mTextSave.setVisibility(View.GONE);
                mNum.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // On API 21 and later, full-screen mode clears the status bar to colour 0,
                // otherwise the theme's toolbar colour string is parsed and applied.
                if (Build.VERSION.SDK_INT >= 21) {
                    if (mFull){
                        ((Activity) context).getWindow().setStatusBarColor(0);
                    }else {
                        ((Activity) context).getWindow().setStatusBarColor(Color.parseColor(ThemeUtil.Companion.getDetail_toolbar_bg()));
                    }
                }
                // Hides the background before dismissing so it does not reappear after the fade.
                mBg.setVisibility(View.INVISIBLE);
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Lets mParent take focus, including in touch mode.
        mParent.setFocusable(true);
        mParent.setFocusableInTouchMode(true);
    }

    /**
     * Builds one page per entry of imgs and opens at index; each page wires its own load callback,
     * tap-to-close and drag-to-close.
     */
    private void initPager(int index) {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Inflated without a parent; the container receives the view a few lines below.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic_pager, null);
                final PhotoView photoView = view.findViewById(R.id.photoView);
                final ProgressBar progressBar = view.findViewById(R.id.progressbar);
                // A one-element array so the anonymous callbacks can set and read the flag; it
                // stays false until this page loads, which decides how the page closes.
                final boolean[] loaded = {false};
                ScrollDismissLayout scrollDismissLayout = view.findViewById(R.id.pic_pager_root);
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String key;
                // Pages prefer the origin image and fall back to the thumbnail, then to the dash
                // string.
                if (!TextUtils.isEmpty(imgs[position].getOrigin())) {
                    key = imgs[position].getOrigin();
                } else if (!TextUtils.isEmpty(imgs[position].getThumbnail())) {
                    key = imgs[position].getThumbnail();
                } else {
                    key = "-----------";
                }
                // No placeholder is set here; the page's progress bar stays until one of the
                // callbacks hides it.
                Picasso.with(mContext).load(key).config(Bitmap.Config.RGB_565)
                        .error(R.drawable.sub_pic_nine)
                        .into(photoView, new Callback() {
                            @Override
                            public void onSuccess() {
                                // Marks the page as loaded and caches its bitmap for saving, but
                                // only when the drawable is a BitmapDrawable.
                                loaded[0] = true;
                                Drawable drawable = photoView.getDrawable();
                                Bitmap bitmap = null;
                                if (drawable instanceof BitmapDrawable) {
                                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                                    hash.put(position, bitmap);
                                }
                                // The first page to load hides the overlay 200 ms later; later
                                // loads find it GONE and skip this.
                                if (mPhotoView.getVisibility() == View.VISIBLE) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPhotoView.setVisibility(View.GONE);
                                        }
                                    }, 200);
                                }
                                if (progressBar.getVisibility() == View.VISIBLE) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError() {
                                // On failure the overlay is hidden at once and the page's
                                // PhotoView gets disenable.
                                loaded[0] = false;
                                mPhotoView.setVisibility(View.GONE);
                                photoView.disenable();
                                if (progressBar.getVisibility() == View.VISIBLE) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        });
                container.addView(view);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An unloaded page closes without the out animation, so the status bar
                        // colour is restored here, since the out listener will not run.
                        if (!loaded[0]) {
                            if (Build.VERSION.SDK_INT >= 21) {
                                ((Activity) mContext).getWindow().setStatusBarColor(Color.parseColor(ThemeUtil.Companion.getDetail_toolbar_bg()));
                            }
                            dismiss();
                            return;
                        }
                        // The out fade and the return animation to mInfo run together; the out
                        // listener then dismisses the popup.
                        mBg.startAnimation(out);
                        photoView.animaTo(mInfo, new Runnable() {
                            @Override
                            public void run() {
                                mParent.setVisibility(View.GONE);
                            }
                        });
                    }
                });
                scrollDismissLayout.setDragDismissListener(new ScrollDismissLayout.IDragDismiss() {
                    @Override
                    public void dismiss(int dx, int dy) {
                        // Same rule as a tap: an unloaded page closes immediately, and a loaded
                        // one animates back, starting from the drag offset dx, dy.
                        if (!loaded[0]) {
                            if (Build.VERSION.SDK_INT >= 21) {
                                ((Activity) mContext).getWindow().setStatusBarColor(Color.parseColor(ThemeUtil.Companion.getDetail_toolbar_bg()));
                            }
                            PicturePop.this.dismiss();
                            return;
                        }
                        mBg.startAnimation(out);
                        photoView.animaTo(mInfo, new Runnable() {
                            @Override
                            public void run() {
                                mParent.setVisibility(View.GONE);
                            }
                        }, dx, dy);
                    }

                    @Override
                    public void touch(float touch, float offset) {
                        // The background's alpha follows the touch value while dragging.
                        mBg.setAlpha(touch);
                    }

                    @Override
                    public void release(float offset) {

                    }
                });
                // Calls enable on the page's PhotoView after its listeners are attached.
                photoView.enable();

                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only the view is removed; that page's cached bitmap stays in hash.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View v, Object o) {
                return v == o;
            }
        });
        // Set before the listener is added, so onPageSelected does not fire for the starting page
        // and mInfo keeps the constructor's value.
        mViewPager.setCurrentItem(index);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setTag(position);
                // Keeps the 1-based counter in step with the page, e.g. position 4 of 9 shows
                // "5/9".
                mNum.setText((position + 1) + "/" + imgs.length);
                // Reads the PhotoView at child 1 of the grid child at the same position, so
                // closing animates back to that cell; the grid child must be a RelativeLayout.
                PhotoView imageView = (PhotoView) ((RelativeLayout) gv.getChildAt(position)).getChildAt(1);
                mInfo = imageView.getInfo();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps page position to its loaded bitmap; onSuccess fills it, the save button reads it, and
     * setOnDismissListener clears it.
     */
    HashMap<Integer, Bitmap> hash = new HashMap<>();

    /**
     * These steps run when a listener is registered, not each time the popup is dismissed.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        // Empties the bitmap cache, so saving fails until a page loads again.
        hash.clear();
        if (Build.VERSION.SDK_INT >= 21) {
            ((Activity) mContext).getWindow().setStatusBarColor(Color.parseColor(ThemeUtil.Companion.getDetail_toolbar_bg()));
        }
    }

    /**
     * 动态通知相册刷新
     *
     * @param file 刚生成的文件
     */
    public void scanFile(Context context, String file) {
        // Broadcasts a media-scan request carrying a file URI for the saved image.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(file));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}

package rl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.RequestCreator;

/**
 * Picasso's RequestCreator under its obfuscated name. The callers set some options as fields
 * (b = target size, c = noFade, d = fit, i = placeholder, e = a placeholder may still be set);
 * they are handed to the RequestCreator when e(view, callback) loads the image.
 */
public final class h0_2 {
    public final RequestCreator creator;
    public final Size b = new Size();
    public boolean c;
    public boolean d;
    public boolean e = true;
    public Drawable i;

    h0_2(RequestCreator creator) {
        this.creator = creator;
    }

    /** The requested target size: b(width, height) = resize. */
    public static final class Size {
        int width;
        int height;

        public void b(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public h0_2 c(int errorResId) {
        creator.error(errorResId);
        return this;
    }

    public h0_2 h() {
        e = false;
        creator.noPlaceholder();
        return this;
    }

    public h0_2 a() {
        creator.centerCrop();
        return this;
    }

    public h0_2 i() {
        creator.onlyScaleDown();
        return this;
    }

    public h0_2 k(com.squareup.picasso.Transformation transformation) {
        creator.transform(transformation);
        return this;
    }

    /** memoryPolicy with the policies as their flag values: 1 = NO_CACHE, 2 = NO_STORE. */
    public h0_2 f(int policy, int additional) {
        creator.memoryPolicy(policyOf(policy), policyOf(additional));
        return this;
    }

    private static MemoryPolicy policyOf(int flag) {
        return flag == 1 ? MemoryPolicy.NO_CACHE : MemoryPolicy.NO_STORE;
    }

    public void e(ImageView target, Callback callback) {
        if (b.width > 0 || b.height > 0) {
            creator.resize(b.width, b.height);
        }
        if (c) {
            creator.noFade();
        }
        if (d) {
            creator.fit();
        }
        if (i != null) {
            creator.placeholder(i);
        }
        creator.into(target, callback);
    }
}

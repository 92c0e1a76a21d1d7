/*
 * Describes one native ad image by name, pixel size and Drawable, built through
 * NativeAdImageBuilder and read back unchanged through getters.
 */
package nativead;

import android.graphics.drawable.Drawable;

public final class NativeAdImage {
  private final String name;
  private final int width;
  private final int height;
  private final Drawable drawable;

  private NativeAdImage(NativeAdImageBuilder builder) {
    this.name = builder.name;
    this.width = builder.width;
    this.height = builder.height;
    this.drawable = builder.drawable;
  }

  public Drawable getDrawable() {
    return drawable;
  }

  public int getHeight() {
    return height;
  }

  public String getName() {
    return name;
  }

  public int getWidth() {
    return width;
  }

  public static final class NativeAdImageBuilder {
    private final String name;
    private int width;
    private int height;
    private Drawable drawable;

    /**
     * The name is the only value the builder requires and cannot be changed afterwards; width and
     * height default to 0 and the drawable to null unless set.
     */
    public NativeAdImageBuilder(String name) {
      this.name = name;
    }

    public NativeAdImageBuilder setWidth(int width) {
      this.width = width;
      return this;
    }

    public NativeAdImageBuilder setHeight(int height) {
      this.height = height;
      return this;
    }

    public NativeAdImageBuilder setDrawable(Drawable drawable) {
      this.drawable = drawable;
      return this;
    }

    /**
     * Copies the builder's current values into a new image, so further setter calls affect only
     * later builds.
     */
    public NativeAdImage build() {
      return new NativeAdImage(this);
    }
  }
}

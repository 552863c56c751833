/*
 * Immutable value implementation of SpacingItemDecoration that holds four margins and the spacing
 * between items. Instances come only from the nested Builder, because the constructor is private.
 * The Builder checks that every property was set before constructing. equals, hashCode and
 * toString each use all five values, in declaration order.
 */
package com.dalvenex.zoom.util;

final class AutoValue_SpacingItemDecoration extends SpacingItemDecoration {

  private final int marginLeft;
  private final int marginTop;
  private final int marginRight;
  private final int marginBottom;
  private final int spacing;

  private AutoValue_SpacingItemDecoration(
      int marginLeft,
      int marginTop,
      int marginRight,
      int marginBottom,
      int spacing) {
    this.marginLeft = marginLeft;
    this.marginTop = marginTop;
    this.marginRight = marginRight;
    this.marginBottom = marginBottom;
    this.spacing = spacing;
  }

  @Override
  public int getMarginLeft() {
    return marginLeft;
  }

  @Override
  public int getMarginTop() {
    return marginTop;
  }

  @Override
  public int getMarginRight() {
    return marginRight;
  }

  @Override
  public int getMarginBottom() {
    return marginBottom;
  }

  @Override
  public int getSpacing() {
    return spacing;
  }

  @Override
  public String toString() {
    return "SpacingItemDecoration{"
        + "marginLeft=" + marginLeft + ", "
        + "marginTop=" + marginTop + ", "
        + "marginRight=" + marginRight + ", "
        + "marginBottom=" + marginBottom + ", "
        + "spacing=" + spacing
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpacingItemDecoration) {
      SpacingItemDecoration that = (SpacingItemDecoration) o;
      // Reads the other side through its getters, so any SpacingItemDecoration with the same five
      // values is equal, whichever class implements it.
      return (this.marginLeft == that.getMarginLeft())
           && (this.marginTop == that.getMarginTop())
           && (this.marginRight == that.getMarginRight())
           && (this.marginBottom == that.getMarginBottom())
           && (this.spacing == that.getSpacing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing the field, in declaration
    // order. Because of this, swapping two margins usually changes the hash, and int overflow just
    // wraps. Example: all five values at 0 give 1000003 to the fifth power, wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= marginLeft;
    h *= 1000003;
    h ^= marginTop;
    h *= 1000003;
    h ^= marginRight;
    h *= 1000003;
    h ^= marginBottom;
    h *= 1000003;
    h ^= spacing;
    return h;
  }

  static final class Builder extends SpacingItemDecoration.Builder {
    /**
     * Boxed Integers let null mean "never set", so build can tell an unset margin from an explicit
     * 0.
     */
    private Integer marginLeft;
    private Integer marginTop;
    private Integer marginRight;
    private Integer marginBottom;
    private Integer spacing;
    Builder() {
    }
    @Override
    public SpacingItemDecoration.Builder setMarginLeft(int marginLeft) {
      this.marginLeft = marginLeft;
      return this;
    }
    @Override
    public SpacingItemDecoration.Builder setMarginTop(int marginTop) {
      this.marginTop = marginTop;
      return this;
    }
    @Override
    public SpacingItemDecoration.Builder setMarginRight(int marginRight) {
      this.marginRight = marginRight;
      return this;
    }
    @Override
    public SpacingItemDecoration.Builder setMarginBottom(int marginBottom) {
      this.marginBottom = marginBottom;
      return this;
    }
    @Override
    public SpacingItemDecoration.Builder setSpacing(int spacing) {
      this.spacing = spacing;
      return this;
    }
    @Override
    public SpacingItemDecoration build() {
      // Every unset name is gathered, each with a leading space, so one exception reports all of
      // them. Example: calling only setSpacing yields "Missing required properties: marginLeft
      // marginTop marginRight marginBottom".
      String missing = "";
      if (this.marginLeft == null) {
        missing += " marginLeft";
      }
      if (this.marginTop == null) {
        missing += " marginTop";
      }
      if (this.marginRight == null) {
        missing += " marginRight";
      }
      if (this.marginBottom == null) {
        missing += " marginBottom";
      }
      if (this.spacing == null) {
        missing += " spacing";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot meet null here, because the checks above throw first if any field is
      // unset.
      return new AutoValue_SpacingItemDecoration(
          this.marginLeft,
          this.marginTop,
          this.marginRight,
          this.marginBottom,
          this.spacing);
    }
  }

}

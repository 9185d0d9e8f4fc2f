/*
 * Binds a list item's labels, icons and a few containers to 21 variables kept in fields; each
 * setter stores its value, sets one bit in dirtyFlags and asks for a rebind. The Data Binding
 * framework later calls executeBindings, which takes and clears the bits under the lock and
 * updates only the views whose inputs changed. invalidateAll sets a separate full-rebind bit, and
 * every update test also accepts that bit. Several labels take their text from one variable and
 * their color from another, chosen by whether a number is above zero. Three icons get their image
 * from the held BuffMultiInfo by index and a visibility flag that is true only when that index is
 * positive.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.earth.data.BuffMultiInfo;
import com.dalvorio.sdjandroid.module.earth.widget.PyqHorizontalMarqueeView;
import com.dalvorio.sdjandroid.module.earth.widget.dropMoveView.ImagePathLayout;
import com.dalvorio.sdjandroid.module.earth.widget.flynum.RxHeartLayout;

import tech.linjiang.android.drawable.Drawables;

public class BuffMultiItemBinding extends ViewDataBinding
{
  /**
   * No included layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the layout ids that have no bound values to their fixed slots 14 to 25 in the array that
   * mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Source of the image resources for iconImage, buffIcon and statusIcon through buffImage(index);
   * dirty bit 0x1. If it is null, all three get resource 0.
   */
  @Nullable
  private BuffMultiInfo buffInfo;
  
  /**
   * Picks descLabel's text color (above zero or not); dirty bit 0x2.
   */
  @Nullable
  private double progress;
  
  /**
   * Text of amountLabel; dirty bit 0x4.
   */
  @Nullable
  private String amountText;
  
  /**
   * Text of nameLabel; dirty bit 0x8.
   */
  @Nullable
  private String nameText;
  
  /**
   * Text of titleLabel; dirty bit 0x10.
   */
  @Nullable
  private String titleText;
  
  /**
   * Visibility flag of frameLayout; dirty bit 0x20.
   */
  @Nullable
  private boolean showFrame;
  
  /**
   * Text of countLabel, with null shown as "0"; dirty bit 0x40.
   */
  @Nullable
  private String countText;
  
  /**
   * Index into buffInfo for statusIcon's image and, when above zero, its visibility; dirty bit
   * 0x80.
   */
  @Nullable
  private int buffIndex;
  
  /**
   * Picks countLabel's text color; dirty bit 0x100.
   */
  @Nullable
  private long expireTime;
  
  /**
   * Picks titleLabel's text color; dirty bit 0x200.
   */
  @Nullable
  private double ratio;
  
  /**
   * Index into buffInfo for buffIcon's image and visibility; dirty bit 0x400.
   */
  @Nullable
  private int imageIndex;
  
  /**
   * Picks nameLabel's text color; dirty bit 0x800.
   */
  @Nullable
  private double rate;
  
  /**
   * Text of levelLabel; dirty bit 0x1000.
   */
  @Nullable
  private String levelText;
  
  /**
   * Visibility flag of marqueeView; dirty bit 0x2000.
   */
  @Nullable
  private boolean marqueeEnabled;
  
  /**
   * Picks amountLabel's text color; dirty bit 0x4000.
   */
  @Nullable
  private long duration;
  
  /**
   * Visibility flag of flagLayout; dirty bit 0x8000.
   */
  @Nullable
  private boolean flagVisible;
  
  /**
   * Index into buffInfo for iconImage's image and visibility; dirty bit 0x10000.
   */
  @Nullable
  private int secondBuffIndex;
  
  /**
   * Picks levelLabel's text color; dirty bit 0x20000.
   */
  @Nullable
  private long countdown;
  
  /**
   * Picks extraLabel's text color; dirty bit 0x40000.
   */
  @Nullable
  private long remaining;
  
  /**
   * Text of extraLabel; dirty bit 0x80000.
   */
  @Nullable
  private String extraText;
  
  /**
   * Text of descLabel; dirty bit 0x100000.
   */
  @Nullable
  private String descText;
  /**
   * One bit per variable from 0x1 to 0x100000, plus 0x200000 for a full rebind. It starts at -1L
   * (every bit set) until the constructor's invalidateAll replaces it with 0x200000. It is read
   * and written only inside synchronized (this).
   */
  private long dirtyFlags = -1L;
  
  /**
   * Of the public view fields, only marqueeView gets a bound value in executeBindings. The others
   * are exposed for callers to use directly.
   */
  @NonNull
  public final ImageView btnAddFood;
  
  @NonNull
  public final PyqHorizontalMarqueeView marqueeView;
  
  @NonNull
  public final ImagePathLayout dropMoveLayout;
  
  @NonNull
  public final FrameLayout foodImageLayout;
  
  @NonNull
  public final ImageView houseImage;
  
  @NonNull
  public final FrameLayout landLayout;
  
  @NonNull
  public final FrameLayout woodLayout;
  
  @NonNull
  public final RxHeartLayout heartLayout;
  
  /**
   * The private views are written only by executeBindings.
   */
  @NonNull
  private final LinearLayout rootLayout;
  
  @NonNull
  private final ImageView iconImage;
  
  @NonNull
  private final TextView levelLabel;
  
  @NonNull
  private final FrameLayout flagLayout;
  
  @NonNull
  private final FrameLayout frameLayout;
  
  @NonNull
  private final TextView titleLabel;
  
  @NonNull
  private final TextView extraLabel;
  
  @NonNull
  private final ImageView buffIcon;
  
  @NonNull
  private final TextView nameLabel;
  
  @NonNull
  private final TextView countLabel;
  
  @NonNull
  private final ImageView statusIcon;
  
  @NonNull
  private final TextView descLabel;
  
  @NonNull
  private final TextView amountLabel;
  
  @NonNull
  public final TextView foodText;
  
  @NonNull
  public final TextView houseText;
  
  @NonNull
  public final TextView landText;
  
  @NonNull
  public final TextView woodText;
  
  @NonNull
  public final LottieAnimationView wordAnimation;
  /**
   * Slot numbers must stay in step with the os[...] indexes that the constructor casts. For
   * example, R.id.btn_add_food goes to slot 24, which becomes btnAddFood.
   */
  static
  {
    sViewsWithIds.put(R.id.image_food, 14);
    sViewsWithIds.put(R.id.txt_food, 15);
    sViewsWithIds.put(R.id.image_wood, 16);
    sViewsWithIds.put(R.id.txt_wood, 17);
    sViewsWithIds.put(R.id.image_land, 18);
    sViewsWithIds.put(R.id.txt_land, 19);
    sViewsWithIds.put(R.id.image_house, 20);
    sViewsWithIds.put(R.id.txt_house, 21);
    sViewsWithIds.put(R.id.word_lottie, 22);
    sViewsWithIds.put(R.id.image_add_resouse, 23);
    sViewsWithIds.put(R.id.btn_add_food, 24);
    sViewsWithIds.put(R.id.lyt_fly_text, 25);
  }
  
  /**
   * The 0 passed to super registers no observable fields, which matches onFieldChange always
   * returning false.
   */
  public BuffMultiItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
  {
    super(bindingComponent, view, 0);
    // Fills a 26-slot array with the views of the layout. Slots 0 to 13 are the views that carry
    // bound values; slots 14 to 25 come from sViewsWithIds.
    Object[] os = mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds);
    
    this.btnAddFood = ((ImageView)os[24]);
    
    this.marqueeView = ((PyqHorizontalMarqueeView)os[13]);
    // Tags of the bound views are cleared once they are found, so the layout tags used for the
    // lookup stay off the live views.
    this.marqueeView.setTag(null);
    
    this.dropMoveLayout = ((ImagePathLayout)os[23]);
    this.foodImageLayout = ((FrameLayout)os[14]);
    this.houseImage = ((ImageView)os[20]);
    this.landLayout = ((FrameLayout)os[18]);
    this.woodLayout = ((FrameLayout)os[16]);
    this.heartLayout = ((RxHeartLayout)os[25]);
    
    this.rootLayout = ((LinearLayout)os[0]);
    this.rootLayout.setTag(null);
    this.iconImage = ((ImageView)os[1]);
    this.iconImage.setTag(null);
    
    this.levelLabel = ((TextView)os[10]);
    this.levelLabel.setTag(null);
    
    this.flagLayout = ((FrameLayout)os[11]);
    this.flagLayout.setTag(null);
    this.frameLayout = ((FrameLayout)os[12]);
    this.frameLayout.setTag(null);
    
    this.titleLabel = ((TextView)os[2]);
    this.titleLabel.setTag(null);
    
    this.extraLabel = ((TextView)os[3]);
    this.extraLabel.setTag(null);
    
    this.buffIcon = ((ImageView)os[4]);
    this.buffIcon.setTag(null);
    
    this.nameLabel = ((TextView)os[5]);
    this.nameLabel.setTag(null);
    
    this.countLabel = ((TextView)os[6]);
    this.countLabel.setTag(null);
    
    this.statusIcon = ((ImageView)os[7]);
    this.statusIcon.setTag(null);
    
    this.descLabel = ((TextView)os[8]);
    this.descLabel.setTag(null);
    
    this.amountLabel = ((TextView)os[9]);
    this.amountLabel.setTag(null);
    
    this.foodText = ((TextView)os[15]);
    this.houseText = ((TextView)os[21]);
    this.landText = ((TextView)os[19]);
    this.woodText = ((TextView)os[17]);
    this.wordAnimation = ((LottieAnimationView)os[22]);
    // setRootTag must run before invalidateAll so the binding is attached to the root view when
    // the first rebind is requested.
    setRootTag(view);
    // Ensures the first executeBindings applies every view, whether or not any setter is called.
    invalidateAll();
  }
  
  /**
   * Replaces all pending bits with the full-rebind bit 0x200000 instead of OR-ing it in. That is
   * enough because every update test in executeBindings accepts this bit.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2097152L;
    }
    requestRebind();
  }
  
  /**
   * True whenever any bit is set, including the initial -1L before the constructor finishes.
   */
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Routes a variable id to its typed setter and returns false for an unknown id, leaving the
   * value unused. Primitive variables are unboxed, so passing null for a Double, Boolean, Integer
   * or Long id throws NullPointerException, and a value of the wrong type throws
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    if (63 == variableId) {
      setBuffInfo((BuffMultiInfo)variable);
    } else if (70 == variableId) {
      setProgress(((Double)variable).doubleValue());
    } else if (69 == variableId) {
      setAmountText((String)variable);
    } else if (161 == variableId) {
      setNameText((String)variable);
    } else if (46 == variableId) {
      setTitleText((String)variable);
    } else if (124 == variableId) {
      setShowFrame(((Boolean)variable).booleanValue());
    } else if (159 == variableId) {
      setCountText((String)variable);
    } else if (67 == variableId) {
      setBuffIndex(((Integer)variable).intValue());
    } else if (158 == variableId) {
      setExpireTime(((Long)variable).longValue());
    } else if (45 == variableId) {
      setRatio(((Double)variable).doubleValue());
    } else if (156 == variableId) {
      setImageIndex(((Integer)variable).intValue());
    } else if (160 == variableId) {
      setRate(((Double)variable).doubleValue());
    } else if (54 == variableId) {
      setLevelText((String)variable);
    } else if (125 == variableId) {
      setMarqueeEnabled(((Boolean)variable).booleanValue());
    } else if (68 == variableId) {
      setDuration(((Long)variable).longValue());
    } else if (127 == variableId) {
      setFlagVisible(((Boolean)variable).booleanValue());
    } else if (41 == variableId) {
      setSecondBuffIndex(((Integer)variable).intValue());
    } else if (53 == variableId) {
      setCountdown(((Long)variable).longValue());
    } else if (43 == variableId) {
      setRemaining(((Long)variable).longValue());
    } else if (44 == variableId) {
      setExtraText((String)variable);
    } else if (71 == variableId) {
      setDescText((String)variable);
    } else {
      return false;
    }
    return true;
  }
  
  /**
   * Each setter follows the same order: store the field, OR in its own bit under the lock, notify
   * the property id that setVariable maps to it, then request a rebind. The field itself is
   * written outside the lock. Calling it again with the same object still marks the icons for
   * rebinding.
   */
  public void setBuffInfo(@Nullable BuffMultiInfo buffInfo)
  {
    this.buffInfo = buffInfo;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  
  /**
   * For example, setProgress(2.5) sets bit 0x2. The next executeBindings then colors descLabel
   * with color_4f9d49 because 2.5 > 0.
   */
  public void setProgress(double progress)
  {
    this.progress = progress;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2;
    }
    
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  
  public void setAmountText(@Nullable String amountText)
  {
    this.amountText = amountText;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4;
    }
    
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  
  public void setNameText(@Nullable String nameText)
  {
    this.nameText = nameText;
    synchronized (this)
    {
      this.dirtyFlags |= 0x8;
    }
    
    notifyPropertyChanged(161);
    super.requestRebind();
  }
  
  public void setTitleText(@Nullable String titleText)
  {
    this.titleText = titleText;
    synchronized (this)
    {
      this.dirtyFlags |= 0x10;
    }
    
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  
  public void setShowFrame(boolean showFrame)
  {
    this.showFrame = showFrame;
    synchronized (this)
    {
      this.dirtyFlags |= 0x20;
    }
    
    notifyPropertyChanged(124);
    super.requestRebind();
  }
  
  /**
   * Bit 0x40 drives both the null check and the text of countLabel.
   */
  public void setCountText(@Nullable String countText)
  {
    this.countText = countText;
    synchronized (this)
    {
      this.dirtyFlags |= 0x40;
    }
    
    notifyPropertyChanged(159);
    super.requestRebind();
  }
  
  public void setBuffIndex(int buffIndex)
  {
    this.buffIndex = buffIndex;
    synchronized (this)
    {
      this.dirtyFlags |= 0x80;
    }
    
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  
  /**
   * Only changes countLabel's color, not its text, which comes from countText.
   */
  public void setExpireTime(long expireTime)
  {
    this.expireTime = expireTime;
    synchronized (this)
    {
      this.dirtyFlags |= 256;
    }
    
    notifyPropertyChanged(158);
    super.requestRebind();
  }
  
  public void setRatio(double ratio)
  {
    this.ratio = ratio;
    synchronized (this)
    {
      this.dirtyFlags |= 512;
    }
    
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  
  public void setImageIndex(int imageIndex)
  {
    this.imageIndex = imageIndex;
    synchronized (this)
    {
      this.dirtyFlags |= 1024;
    }
    
    notifyPropertyChanged(156);
    super.requestRebind();
  }
  
  public void setRate(double rate)
  {
    this.rate = rate;
    synchronized (this)
    {
      this.dirtyFlags |= 2048;
    }
    
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  
  public void setLevelText(@Nullable String levelText)
  {
    this.levelText = levelText;
    synchronized (this)
    {
      this.dirtyFlags |= 4096;
    }
    
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  
  public void setMarqueeEnabled(boolean marqueeEnabled)
  {
    this.marqueeEnabled = marqueeEnabled;
    synchronized (this)
    {
      this.dirtyFlags |= 8192;
    }
    
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  
  public void setDuration(long duration)
  {
    this.duration = duration;
    synchronized (this)
    {
      this.dirtyFlags |= 16384;
    }
    
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  
  public void setFlagVisible(boolean flagVisible)
  {
    this.flagVisible = flagVisible;
    synchronized (this)
    {
      this.dirtyFlags |= 32768;
    }
    
    notifyPropertyChanged(127);
    super.requestRebind();
  }
  
  public void setSecondBuffIndex(int secondBuffIndex)
  {
    this.secondBuffIndex = secondBuffIndex;
    synchronized (this)
    {
      this.dirtyFlags |= 65536;
    }
    
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  
  public void setCountdown(long countdown)
  {
    this.countdown = countdown;
    synchronized (this)
    {
      this.dirtyFlags |= 131072;
    }
    
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  
  public void setRemaining(long remaining)
  {
    this.remaining = remaining;
    synchronized (this)
    {
      this.dirtyFlags |= 262144;
    }
    
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  
  public void setExtraText(@Nullable String extraText)
  {
    this.extraText = extraText;
    synchronized (this)
    {
      this.dirtyFlags |= 524288;
    }
    
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  
  public void setDescText(@Nullable String descText)
  {
    this.descText = descText;
    synchronized (this)
    {
      this.dirtyFlags |= 1048576;
    }
    
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  
  /**
   * Runs on the binding's own schedule after requestRebind. It works on a local copy of the bits
   * so that setters called while it runs mark the next pass instead.
   */
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Taking and clearing under one lock means a bit set after this point is never lost; it
      // waits for the following rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Fields are read after the lock is released, so a setter running at the same time may show
    // its new value now and again on the next pass.
    BuffMultiInfo buffInfo = this.buffInfo;
    double progress = this.progress;
    String amountText = this.amountText;
    String nameText = this.nameText;
    String titleText = this.titleText;
    boolean showFrame = this.showFrame;
    String countText = this.countText;
    int buffIndex = this.buffIndex;
    long expireTime = this.expireTime;
    double ratio = this.ratio;
    int imageIndex = this.imageIndex;
    double rate = this.rate;
    String levelText = this.levelText;
    boolean marqueeEnabled = this.marqueeEnabled;
    long duration = this.duration;
    boolean flagVisible = this.flagVisible;
    int secondBuffIndex = this.secondBuffIndex;
    long countdown = this.countdown;
    long remaining = this.remaining;
    String extraText = this.extraText;
    String descText = this.descText;
    
    // Every test below masks the variable's own bit together with 0x200000. For example, 0x200002
    // is true for a setProgress call or for a full rebind.
    long progressDirty = dirtyFlags & 0x200002L;
    int descLabelColor;
    if (progressDirty != 0L) {
      // A progress of exactly 0.0, a negative value or NaN all fail this test and give red_fa4d35.
      boolean progressPositive = progress > 0.0D;
      if (progressDirty != 0L) {
        if (progressPositive) {
          dirtyFlags |= 0x2000000000L;
        } else {
          dirtyFlags |= 0x1000000000L;
        }
      }
      if (progressPositive) {
        descLabelColor = getColorFromResource(descLabel, R.color.color_4f9d49);
      } else {
        descLabelColor = getColorFromResource(descLabel, R.color.red_fa4d35);
      }
    } else {
      // The 0 defaults in these branches never reach a view, because each setTextColor below runs
      // under the same mask that computed its color.
      descLabelColor = 0;
    }
    
    long countTextDirty = dirtyFlags & 0x200040L;
    boolean countTextNull;
    if (countTextDirty != 0L) {
      // Computed only when countText or a full rebind is pending; the false default is never used,
      // because countLabelText is built only under the same mask.
      countTextNull = countText == null;
      if (countTextDirty != 0L) {
        if (countTextNull) {
          dirtyFlags |= 0x2000000L;
        } else {
          dirtyFlags |= 0x1000000L;
        }
      }
    } else {
      countTextNull = false;
    }
    
    boolean statusIconVisible;
    int statusIconImage;
    if ((dirtyFlags & 0x200081L) != 0L)
    {
      // Visible only when buffIndex or a full rebind is pending and buffIndex > 0. A pass
      // triggered by buffInfo alone rebinds the image but leaves visibility untouched, because the
      // setVisible call below runs only under 0x200080.
      statusIconVisible = (dirtyFlags & 0x200080L) != 0L && buffIndex > 0;
      if (buffInfo != null) {
        // The image is looked up even for index 0 or below. For example, buffIndex 0 hides
        // statusIcon but still binds buffImage(0).
        statusIconImage = buffInfo.buffImage(buffIndex);
      } else {
        statusIconImage = 0;
      }
    } else {
      statusIconVisible = false;
      statusIconImage = 0;
    }
    
    long expireTimeDirty = dirtyFlags & 0x200100L;
    int countLabelColor;
    if (expireTimeDirty != 0L) {
      boolean expireTimePositive = expireTime > 0L;
      if (expireTimeDirty != 0L) {
        if (expireTimePositive) {
          dirtyFlags |= 0x200000000L;
        } else {
          dirtyFlags |= 0x100000000L;
        }
      }
      // countLabel's color follows expireTime, not countText: expireTime 5 gives c333333, while 0
      // or a negative value gives red_fa4d35.
      countLabelColor = expireTimePositive ? getColorFromResource(countLabel, R.color.c333333)
          : getColorFromResource(countLabel, R.color.red_fa4d35);
    } else {
      countLabelColor = 0;
    }
    
    long ratioDirty = dirtyFlags & 0x200200L;
    int titleLabelColor;
    if (ratioDirty != 0L) {
      // titleLabel's color follows ratio, a separate variable from titleText.
      boolean ratioPositive = ratio > 0.0D;
      if (ratioDirty != 0L) {
        if (ratioPositive) {
          dirtyFlags |= 0x20000000L;
        } else {
          dirtyFlags |= 0x10000000L;
        }
      }
      if (ratioPositive) {
        titleLabelColor = getColorFromResource(titleLabel, R.color.color_4f9d49);
      } else {
        titleLabelColor = getColorFromResource(titleLabel, R.color.red_fa4d35);
      }
    } else {
      titleLabelColor = 0;
    }
    
    boolean buffIconVisible;
    int buffIconImage;
    // Same rule as statusIcon, driven by imageIndex: the image reacts to buffInfo or imageIndex,
    // but visibility reacts only to imageIndex.
    if ((dirtyFlags & 0x200401L) != 0L)
    {
      if (buffInfo != null) {
        buffIconImage = buffInfo.buffImage(imageIndex);
      } else {
        buffIconImage = 0;
      }
      if ((dirtyFlags & 0x200400L) != 0L) {
        buffIconVisible = imageIndex > 0;
      } else {
        buffIconVisible = false;
      }
    } else {
      buffIconVisible = false;
      buffIconImage = 0;
    }
    
    long rateDirty = dirtyFlags & 0x200800L;
    int nameLabelColor;
    if (rateDirty != 0L) {
      // nameLabel's color follows rate; rate 0.0 gives red_fa4d35.
      boolean ratePositive = rate > 0.0D;
      if (rateDirty != 0L) {
        if (ratePositive) {
          dirtyFlags |= 0x800000L;
        } else {
          dirtyFlags |= 0x400000L;
        }
      }
      if (ratePositive) {
        nameLabelColor = getColorFromResource(nameLabel, R.color.color_4f9d49);
      } else {
        nameLabelColor = getColorFromResource(nameLabel, R.color.red_fa4d35);
      }
    } else {
      nameLabelColor = 0;
    }
    
    long durationDirty = dirtyFlags & 0x204000L;
    int amountLabelColor;
    if (durationDirty != 0L) {
      // amountLabel's color follows duration; a positive duration gives c333333.
      boolean durationPositive = duration > 0L;
      if (durationDirty != 0L) {
        if (durationPositive) {
          dirtyFlags |= 0x800000000L;
        } else {
          dirtyFlags |= 0x400000000L;
        }
      }
      if (durationPositive) {
        amountLabelColor = getColorFromResource(amountLabel, R.color.c333333);
      } else {
        amountLabelColor = getColorFromResource(amountLabel, R.color.red_fa4d35);
      }
    } else {
      amountLabelColor = 0;
    }
    
    boolean iconImageVisible;
    int iconImageResource;
    if ((dirtyFlags & 0x210001L) != 0L)
    {
      // iconImage uses secondBuffIndex; for example, secondBuffIndex 3 with a non-null buffInfo
      // gives buffImage(3) and a true visibility flag.
      iconImageVisible = (dirtyFlags & 0x210000L) != 0L && secondBuffIndex > 0;
      if (buffInfo != null) {
        iconImageResource = buffInfo.buffImage(secondBuffIndex);
      } else {
        iconImageResource = 0;
      }
    } else {
      iconImageVisible = false;
      iconImageResource = 0;
    }
    
    long countdownDirty = dirtyFlags & 0x220000L;
    int levelLabelColor;
    if (countdownDirty != 0L) {
      // levelLabel's color follows countdown, while its text comes from levelText.
      boolean countdownPositive = countdown > 0L;
      if (countdownDirty != 0L) {
        if (countdownPositive) {
          dirtyFlags |= 0x80000000L;
        } else {
          dirtyFlags |= 0x40000000L;
        }
      }
      if (countdownPositive) {
        levelLabelColor = getColorFromResource(levelLabel, R.color.c333333);
      } else {
        levelLabelColor = getColorFromResource(levelLabel, R.color.red_fa4d35);
      }
    } else {
      levelLabelColor = 0;
    }
    
    long remainingDirty = dirtyFlags & 0x240000L;
    // Starts at 0 instead of being assigned in an else branch, but it is applied only under the
    // same 0x240000 mask that sets it.
    int extraLabelColor = 0;
    if (remainingDirty != 0L) {
      // extraLabel's color follows remaining; remaining 0 gives red_fa4d35.
      boolean remainingPositive = remaining > 0L;
      if (remainingDirty != 0L) {
        dirtyFlags = remainingPositive ? dirtyFlags | 0x8000000L : dirtyFlags | 0x4000000L;
      }
      if (remainingPositive) {
        extraLabelColor = getColorFromResource(extraLabel, R.color.c333333);
      } else {
        extraLabelColor = getColorFromResource(extraLabel, R.color.red_fa4d35);
      }
    }
    
    // These masks are computed after all the color blocks, but only the high bits changed since,
    // so these tests give the same result as testing the original flags.
    long extraTextDirty = dirtyFlags & 0x280000L;
    long descTextDirty = dirtyFlags & 0x300000L;
    long countLabelTextDirty = dirtyFlags & 0x200040L;
    // A missing count is shown as "0"
    String countLabelText = countLabelTextDirty != 0L ? countTextNull ? "0" : countText : null;
    
    // From here each view is updated under its own mask. Text and color of one label are set
    // separately, so either can change without the other.
    if ((dirtyFlags & 0x202000L) != 0L) {
      com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(marqueeView, Boolean.valueOf(marqueeEnabled));
    }
    
    if ((dirtyFlags & 0x210000L) != 0L) {
      com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(iconImage, Boolean.valueOf(iconImageVisible));
    }
    
    if ((dirtyFlags & 0x210001L) != 0L) {
      // Runs under 0x210001, so a new buffInfo refreshes the image even when secondBuffIndex is
      // unchanged.
      com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.bindImageResource(iconImage, iconImageResource);
    }
    
    if ((dirtyFlags & 0x220000L) != 0L) {
      levelLabel.setTextColor(levelLabelColor);
    }
    
    if ((dirtyFlags & 0x201000L) != 0L) {
      TextViewBindingAdapter.setText(levelLabel, levelText);
    }
    
    if ((dirtyFlags & 0x208000L) != 0L) {
      com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(flagLayout, Boolean.valueOf(flagVisible));
    }
    
    if ((dirtyFlags & 0x200020L) != 0L) {
      // Visibility and background of frameLayout are independent: the visibility follows
      // showFrame, while the background below is set only once per full rebind.
      com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(frameLayout, Boolean.valueOf(showFrame));
    }
    
    // Background drawable of the frame layout, applied only on a full rebind
    if ((dirtyFlags & 0x200000L) != 0L) {
      FrameLayout background = frameLayout;
      // Passed as an Integer object because the parameter list below mixes nullable Integer slots
      // with plain ints.
      Integer solidColor = -869522659;
      Integer noColor = null;
      Float noSize = null;
      Drawable noDrawable = null;
      // The call is purely positional. Apart from the view, the only non-empty values are
      // solidColor as the third argument and 10.0F as the eighth; every other argument is 0, 0.0F
      // or null, so an edit must keep each position intact.
      Drawables.setViewBackground(background, 0, solidColor, 0, noColor, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
          noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize,
          noColor, noSize, 0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
          noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize,
          noColor, noSize, 0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
          noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize,
          noColor, noSize, 0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
          noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize,
          noColor, noSize, 0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
          noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize,
          noColor, noSize, 0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
          noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize,
          noColor, noSize, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
    }
    
    if ((dirtyFlags & 0x200010L) != 0L) {
      TextViewBindingAdapter.setText(titleLabel, titleText);
    }
    
    if ((dirtyFlags & 0x200200L) != 0L) {
      titleLabel.setTextColor(titleLabelColor);
    }
    
    if ((dirtyFlags & 0x240000L) != 0L) {
      extraLabel.setTextColor(extraLabelColor);
    }
    
    if (extraTextDirty != 0L) {
      TextViewBindingAdapter.setText(extraLabel, extraText);
    }
    
    if ((dirtyFlags & 0x200400L) != 0L) {
      com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(buffIcon, Boolean.valueOf(buffIconVisible));
    }
    
    if ((dirtyFlags & 0x200401L) != 0L) {
      com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.bindImageResource(buffIcon, buffIconImage);
    }
    
    if ((dirtyFlags & 0x200800L) != 0L) {
      nameLabel.setTextColor(nameLabelColor);
    }
    
    if ((dirtyFlags & 0x200008L) != 0L) {
      TextViewBindingAdapter.setText(nameLabel, nameText);
    }
    
    if ((dirtyFlags & 0x200100L) != 0L) {
      countLabel.setTextColor(countLabelColor);
    }
    
    if (countLabelTextDirty != 0L) {
      // Under 0x200040 the computed text is either countText or "0", so countLabel never receives
      // the null fallback from the ternary above.
      TextViewBindingAdapter.setText(countLabel, countLabelText);
    }
    
    if ((dirtyFlags & 0x200080L) != 0L) {
      // The flag tested here is the one computed together with buffIndex, so the image and its
      // visibility stay in step whenever buffIndex changes.
      com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(statusIcon, Boolean.valueOf(statusIconVisible));
    }
    
    if ((dirtyFlags & 0x200081L) != 0L) {
      com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.bindImageResource(statusIcon, statusIconImage);
    }
    
    if ((dirtyFlags & 0x200002L) != 0L) {
      descLabel.setTextColor(descLabelColor);
    }
    
    if (descTextDirty != 0L) {
      // descLabel's text follows descText, while its color was picked from progress above.
      TextViewBindingAdapter.setText(descLabel, descText);
    }
    
    if ((dirtyFlags & 0x204000L) != 0L) {
      amountLabel.setTextColor(amountLabelColor);
    }
    
    if ((dirtyFlags & 0x200004L) != 0L) {
      // amountLabel's text follows amountText, while its color was picked from duration above.
      TextViewBindingAdapter.setText(amountLabel, amountText);
    }
  }
  
  /**
   * Always false, because no observable fields were registered. A change made inside the
   * BuffMultiInfo object appears only after setBuffInfo or invalidateAll is called again.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}

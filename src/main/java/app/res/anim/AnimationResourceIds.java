/*
 * Holds integer identifiers for animation resources as public static final fields, so other code
 * can name an animation by a constant instead of a raw number. The class has no methods and only
 * stores values. Each field is assigned exactly once: forty in their declarations and two in the
 * static initializer. Together the values run without gaps from 0x7f010000 to 0x7f010029.
 */
package app.res.anim;

/**
 * Resource identifiers of the animation resources.
 */
public final class AnimationResourceIds {

  /**
   * Each value is one more than the field declared before it, so no two fields share an identifier
   * and a lookup by value finds a single animation.
   */
  public static final int abc_fade_in                          = 0x7f010000;
  public static final int abc_fade_out                         = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom         = 0x7f010002;
  public static final int abc_popup_enter                      = 0x7f010003;
  public static final int abc_popup_exit                       = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom      = 0x7f010005;
  public static final int abc_slide_in_bottom                  = 0x7f010006;
  public static final int abc_slide_in_top                     = 0x7f010007;
  public static final int abc_slide_out_bottom                 = 0x7f010008;
  public static final int abc_slide_out_top                    = 0x7f010009;
  public static final int abc_tooltip_enter                    = 0x7f01000a;
  public static final int abc_tooltip_exit                     = 0x7f01000b;
  public static final int animate_card_enter                   = 0x7f01000c;
  public static final int animate_card_exit                    = 0x7f01000d;
  public static final int animate_diagonal_right_enter         = 0x7f01000e;
  public static final int animate_diagonal_right_exit          = 0x7f01000f;
  /**
   * A blank final like this must be assigned exactly once before class initialization ends. The
   * static block below does that, and dropping its assignment would not compile.
   */
  public static final int animate_fade_enter;
  public static final int animate_fade_exit;
  public static final int animate_in_out_enter                 = 0x7f010012;
  public static final int animate_in_out_exit                  = 0x7f010013;
  public static final int animate_shrink_enter                 = 0x7f010014;
  public static final int animate_shrink_exit                  = 0x7f010015;
  public static final int animate_slide_down_enter             = 0x7f010016;
  public static final int animate_slide_down_exit              = 0x7f010017;
  public static final int animate_slide_in_left                = 0x7f010018;
  public static final int animate_slide_left_enter             = 0x7f010019;
  public static final int animate_slide_left_exit              = 0x7f01001a;
  public static final int animate_slide_out_right              = 0x7f01001b;
  public static final int animate_slide_up_enter               = 0x7f01001c;
  public static final int animate_slide_up_exit                = 0x7f01001d;
  public static final int animate_spin_enter                   = 0x7f01001e;
  public static final int animate_spin_exit                    = 0x7f01001f;
  public static final int animate_split_enter                  = 0x7f010020;
  public static final int animate_split_exit                   = 0x7f010021;
  public static final int animate_swipe_left_enter             = 0x7f010022;
  public static final int animate_swipe_left_exit              = 0x7f010023;
  public static final int animate_swipe_right_enter            = 0x7f010024;
  public static final int animate_swipe_right_exit             = 0x7f010025;
  public static final int animate_windmill_enter               = 0x7f010026;
  public static final int animate_windmill_exit                = 0x7f010027;
  public static final int animate_zoom_enter                   = 0x7f010028;
  /**
   * This is the highest value, 0x7f010029, which is forty-one above the first field's 0x7f010000,
   * giving forty-two identifiers in all.
   */
  public static final int animate_zoom_exit                    = 0x7f010029;

  // Assigned at class initialization, so these two are not compile-time constants.
  static {
    // 0x7f010010 follows animate_diagonal_right_exit's 0x7f01000f, and the next value 0x7f010011
    // comes just before animate_in_out_enter's 0x7f010012, which keeps the run gapless. Because
    // these two are set here, other classes read them at run time instead of inlining them, and
    // they cannot be used as switch case labels.
    animate_fade_enter = 0x7f010010;
    animate_fade_exit = 0x7f010011;
  }
}

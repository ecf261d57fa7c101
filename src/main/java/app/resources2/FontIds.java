package app.resources2;

/** font resource ids (the generated com.galneno.R.font values) under the names the code uses; one placeholder face (DejaVu Sans) serves every style. */
public final class FontIds {
    public static final int defaultRegularFont = com.galneno.R.font.app_font;
    public static final int defaultMediumFont = com.galneno.R.font.app_font;
    public static final int defaultBoldFont = com.galneno.R.font.app_font;
    public static final int defaultLightFont = com.galneno.R.font.app_font;
    public static final int luisenoRegularFont = com.galneno.R.font.app_font;
    public static final int luisenoMediumFont = com.galneno.R.font.app_font;
    public static final int luisenoBoldFont = com.galneno.R.font.app_font;
    public static final int luisenoLightFont = com.galneno.R.font.app_font;
    public static final int ojibweRegularFont = com.galneno.R.font.app_font;
    public static final int ojibweMediumFont = com.galneno.R.font.app_font;
    public static final int ojibweBoldFont = com.galneno.R.font.app_font;
    public static final int ojibweLightFont = com.galneno.R.font.app_font;
}

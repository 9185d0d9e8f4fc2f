/*
 * Builds the same share poster as the single-background variant, except the background resource is
 * chosen by a flag and a different caption is used. Everything is drawn in the constructor:
 * background onto a mutable ARGB_8888 canvas, frame and scaled avatar near the top-left, name and
 * id beside them, then a white rounded panel with the scaled QR and centred caption at 41% of the
 * height. The result is stretched to 720×1280 and returned by getBitmap. The flag is stored in a
 * static field, so every instance sees the value from the latest construction.
 */
package com.dalvorio.sdjandroid.present.BonustoHatchPresent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.Common.OutPut;

public class BuildShareBitmap2 {
	Bitmap bitmap;
	Context mContext ;
	/**
	 * Shared by all instances and overwritten on each construction before the background is
	 * chosen, so it reflects the last poster built.
	 */
	public  static boolean useHaiBao ;
	public BuildShareBitmap2(Context context, Bitmap UserTxBm, Bitmap QrBitmap, String userName, String userId, boolean userHaiBao){
		this.mContext = context;
		BuildShareBitmap2.useHaiBao = userHaiBao ;
		Paint textPaint=new Paint(); // 绘制文字

        Paint paint=new Paint();


        Paint paint2 =new Paint();

        Paint paint3 =new Paint();

        Paint paint4 =new Paint();


		// 加载背景图片
        BitmapFactory.Options options= new BitmapFactory.Options();
		//inPreferredConfig 设为ARGB_8888格式，高质量，每个像素点四个字节
		options.inPreferredConfig= Bitmap.Config.ARGB_8888;
        // Every later position is a fraction of this bitmap's width and height, so the layout
        // adapts to whichever resource the flag selects.
        Bitmap bit=  BitmapFactory.decodeStream(context.getResources().openRawResource(useHaiBao ? R.drawable.haibao : R.mipmap.wodeerweima), null,options);
		OutPut.printl("width"+bit.getWidth()+"height"+bit.getHeight());

		int width=bit.getWidth();
		int height=bit.getHeight();

        Bitmap tempBitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
		Canvas canvas=new Canvas(tempBitmap);
		canvas.drawBitmap(bit, 0, 0, paint2);

		  //布局
          Bitmap bitmap2=  BitmapFactory.decodeStream(context.getResources().openRawResource(R.drawable.haibaotx));

          int icon_Width=bitmap2.getWidth();
          int icon_Height=bitmap2.getHeight();

          // The frame's inset from both the left and the top is half the horizontal gap; a
          // 750-wide background and 690-wide frame give 30.
          int boderSize =  (width-icon_Width)/2;

          canvas.drawBitmap(bitmap2, boderSize , boderSize , paint2);


		  // 头像
          int inc_width = UserTxBm.getWidth();
          int inc_height = UserTxBm.getHeight();

          // Target avatar side is frame height minus roughly a third: 290 - 290 / 2.9 = 190.
          double destXW_aox = (float)icon_Height - icon_Height/2.9;
          Matrix matrix = new Matrix();
          // Each axis is scaled to the same target, so the avatar always becomes square,
          // stretching any non-square input.
          matrix.postScale((float)(destXW_aox/inc_width), (float)(destXW_aox/inc_height));
          Bitmap UserTxBm2 = Bitmap.createBitmap(UserTxBm,0,0,
				  inc_width, inc_height, matrix, true);

          // 缩放后的头像在头像框内居中
          int startXY = (icon_Height - UserTxBm2.getHeight())/2;
          startXY += boderSize;
          int temp_right  = startXY + UserTxBm2.getWidth();
          int left = startXY;
          int right = temp_right  ;
          int top   = startXY       ;

          paint4.setStyle(Paint.Style.FILL);
		  paint4.setColor(Color.parseColor("#f5d018"));
          paint4.setAntiAlias(true);
          canvas.drawBitmap(UserTxBm2, left, top,paint2);

          // Panel width is 38% of the background, and the QR is 40 px less to leave 20 px margins;
          // a 750 width gives 285 and 245.
          float qr_size = width * 0.38f;
          Matrix matrix2 = new Matrix();
		  float qr_size_aou = qr_size-40;
          matrix2.postScale((float)(qr_size_aou/ QrBitmap.getWidth()), (float)(qr_size_aou/ QrBitmap.getHeight()));
          Bitmap qrbm = Bitmap.createBitmap(QrBitmap,0,0, QrBitmap.getWidth() ,
				  QrBitmap.getHeight(), matrix2, true);


          textPaint.setColor(0xff383526);
          float text_size = 28;
		  textPaint.setTextSize(28); // 字号

          Paint.FontMetrics fm = textPaint.getFontMetrics();
          // fm.top is negative, so descent minus top is a full line height for the caption.
          float fontHeight = fm.descent - fm.top;

          float round_rect_left =  (width-qr_size)/2f;
          float round_rect_right = qr_size + round_rect_left  ;
          float round_rect_top   = height*0.41f;
          // The 60 is 20 px above the QR plus 40 px left below the caption baseline.
          float round_rect_bottom = round_rect_top + qrbm.getHeight() + 60+ fontHeight;
		  paint3.setStyle(Paint.Style.FILL);
          paint3.setColor(Color.WHITE);
          paint3.setAntiAlias(true);

          RectF ori_pos_rect = new RectF(round_rect_left, round_rect_top, round_rect_right, round_rect_bottom);
          canvas.drawRoundRect(ori_pos_rect, 21f, 21f, paint3);
          canvas.drawBitmap(qrbm,(width-qrbm.getWidth())/2 ,    round_rect_top + 20f,paint2);

          double pos_y_text = round_rect_top + 20f + qrbm.getHeight() + fontHeight;
          String des2 = "扫码帮我提升加成";
          // The default Paint used for measuring matches textPaint's size and typeface, so the
          // centred start x lines up with what is drawn.
          float start_des_x = getCharacterWidth(des2 , text_size);
          float startVer = (round_rect_right - round_rect_left  - start_des_x)/(float)2 + round_rect_left ;
          canvas.drawText(des2,startVer,(float) pos_y_text,textPaint);

          textPaint.setColor(Color.BLACK);

  		  text_size = 24;
		  textPaint. setTextSize(text_size); // 字号

		  textPaint.getFontMetrics();

          // Name and id share this x: the avatar's right edge plus two thirds of the frame's spare
          // height.
          float des_x = (float)(right + (icon_Height- UserTxBm2.getHeight())/1.5);
          canvas.drawText(userName,des_x,(float)( top + UserTxBm2.getHeight()*(0.5) - 12), textPaint);

		  paint.setColor(Color.BLACK);
		  paint.setTypeface(Typeface.create(Typeface.SANS_SERIF,Typeface.BOLD));
		  text_size = 28;
		  paint.setTextSize(text_size); // 字号
	      Paint.FontMetrics fm2 = paint.getFontMetrics();

          des_x = (float)(right + (icon_Height- UserTxBm2.getHeight())/1.5);
          // The id's baseline is 27 px below the avatar's middle plus the bold font's bottom,
          // while the name's sits 12 px above that middle.
          canvas. drawText(userId,des_x,(float)( top + UserTxBm2.getHeight()*(0.5) + 27 + fm2.bottom),paint);


		  //获取真实的比例
          BitmapFactory.Options opt = new BitmapFactory.Options();
		  opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
		  float canvas_x = 720, canvas_y = 1280;
          // Independent scale factors force exactly 720×1280, distorting backgrounds that are not
          // 9:16.
          float scalex = (float) canvas_x / tempBitmap.getWidth();
          float scaley = (float) canvas_y / tempBitmap.getHeight();
		  Matrix mx = new Matrix();
		  mx.postScale(scalex, scaley);
		  // 根据原图和缩放矩阵创建压缩后的图片
          bitmap = Bitmap.createBitmap(tempBitmap,0,0, tempBitmap.getWidth() ,
				  tempBitmap.getHeight(), mx, true);

		  // Both source images have been drawn into tempBitmap, so their memory is released here.
		  bit.recycle();

		  bitmap2.recycle();

	}

	/**
	 * Width in whole pixels at the given size in the default typeface; null or empty text returns
	 * 0.
	 */
	public int  getCharacterWidth(String text, float siz)
	{
		if(null == text || "".equals(text))return 0;//没有字符
		int width = 0;
		Paint paint = new Paint();
		paint.setTextSize(siz);
		width =(int)paint.measureText(text);
		return width;
	}
   public Bitmap getBitmap(){
	   return bitmap;
   }
}

package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Handles only message what 1, which carries a Bitmap under "bitmap". The scaled bitmap is
 * appended to the activity's text as an image.
 */
class TuyaFingerActivity$1
  extends Handler
{
  final TuyaFingerActivity activity;

  TuyaFingerActivity$1(TuyaFingerActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    switch (message.what)
    {
    case 1:
    {
      Bundle bundle = new Bundle();
      // The message's own data replaces the new Bundle.
      bundle = message.getData();
      Bitmap bitmap;
      try
      {
        bitmap = (Bitmap)bundle.getParcelable("bitmap");
      }
      catch (Exception exception)
      {
        exception.printStackTrace();
        bitmap = null;
      }
      // A missing key or failed cast leaves bitmap null, and the message is ignored.
      if (bitmap != null)
      {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Target box from the screen size. For example, a 1080x1920 screen gives 270 wide and 320
        // high. An 800x1280 screen gives 200 wide and 237 high (1280 / 5.4).
        int targetHeight = (int)(TuyaFingerActivity.screenHeight / 6.0F);
        int targetWidth = (int)(TuyaFingerActivity.screenWidth / 4.0F);
        if ((TuyaFingerActivity.screenHeight == 1280) && (TuyaFingerActivity.screenWidth == 800))
        {
          targetHeight = (int)(TuyaFingerActivity.screenHeight / 5.4F);
          targetWidth = (int)(TuyaFingerActivity.screenWidth / 4.0F);
        }
        // 大图片处理
        if ((width >= targetWidth) && (height >= targetHeight)) {
          bitmap = TuyaFingerActivity.scaleBitmap(bitmap, targetWidth, targetHeight);
        }
        if ((width >= targetWidth) && (height <= targetHeight)) {
          bitmap = TuyaFingerActivity.scaleBitmapToWidth(bitmap, targetWidth);
        }
        if ((width <= targetWidth) && (height >= targetHeight)) {
          bitmap = TuyaFingerActivity.scaleBitmapToHeight(bitmap, targetHeight);
        }
        this.activity.insertImage(bitmap);
      }
      break;
    }
    default: 
      break;
    }
  }
}

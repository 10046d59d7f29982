/*
 * Binds a file or photo message sent by the consumer, covering its thumbnail, caption, status and
 * accessibility text. bindFromBundle passes the bundle to a FileViewProcessor and then picks the
 * thumbnail from it: a file-type icon when the extension has one, otherwise the preview URL,
 * otherwise the local file. recycle drops the click listeners and the image before reuse.
 * resolveStatusCode asks the app component for the status, using the file's row id.
 */
package chat.consumer.view;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;

import app.messages.ChatMessage;
import app.conversation.FlowCodes;
import app.callbacks.Logger2;
import app.messages.MessageType;
import app.text.StringUtils;
import styling.ResourceUtils;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.dimens.ImageResIds;
import app.dimens.StringResources;
import app.dimens.ViewIds;
import upload.FileType;

public final class ConsumerFileViewHolder extends ConsumerMessageViewHolder {
   /**
    * Filled by applyBundle in bindFromBundle. Its fileType, previewUrl, localUrl and fileRowId
    * drive the thumbnail and the status.
    */
   public FileViewProcessor fileInfo;
   public MessageType contentType;
   public RelativeLayout container;
   public boolean hasIcon;
   public ImageView messageImage;
   /**
    * Meaningful only while hasIcon is true; both are checked together before it is used.
    */
   public int fileIconRes;
   public ImageView statusImage;
   /** Tells that a file not on the device cannot be downloaded without a connection. */
   public final android.widget.Toast offlineNotice;

   public ConsumerFileViewHolder(View view, MessageType contentType) {
      super(view, contentType);
      this.messageImage = (ImageView)view.findViewById(ViewIds.lpui_message_image);
      this.statusImage = (ImageView)view.findViewById(ViewIds.lpui_message_status_image);
      this.container = (RelativeLayout)view.findViewById(ViewIds.lpui_consumer_view_holder);
      this.contentType = contentType;
      this.fileInfo = new FileViewProcessor(this, view, contentType, 1);
      this.offlineNotice = android.widget.Toast.makeText(view.getContext(), StringResources.lp_no_network_toast_message, android.widget.Toast.LENGTH_SHORT);
   }

   /**
    * Lowercases the extension before the lookup. Only previewable types set hasIcon, and the
    * switch maps their enum ordinals 0 to 3 to the PDF, DOCX, PPTX and XLSX thumbnails, so it
    * depends on FileType's declaration order. Any other previewable ordinal gets the broken-image
    * icon.
    */
   public final void setFileIcon(String fileType) {
      FileType type = FileType.fromExtension(fileType.toLowerCase());
      if (ResourceUtils.isPreviewable(type)) {
         this.hasIcon = true;
         switch(type.ordinal()) {
         case 0:
            this.fileIconRes = ImageResIds.lp_pdf_thumbnail;
            break;
         case 1:
            this.fileIconRes = ImageResIds.lp_docx_thumbnail;
            break;
         case 2:
            this.fileIconRes = ImageResIds.lp_pptx_thumbnail;
            break;
         case 3:
            this.fileIconRes = ImageResIds.lp_xlsx_thumbnail;
            break;
         default:
            this.fileIconRes = ImageResIds.lp_messaging_ui_icon_image_broken;
         }
      } else {
         this.hasIcon = false;
      }

   }

   @Override
   public final void recycle() {
      // Detaches the click and long-click listeners from the image and the container so a reused
      // holder does not act for its previous message, then clears the image.
      if (this.messageImage != null) {
         this.messageImage.setOnClickListener(null);
      }

      if (this.container != null) {
         this.container.setOnClickListener(null);
      }

      if (this.messageImage != null) {
         this.messageImage.setOnLongClickListener(null);
      }

      if (this.container != null) {
         this.container.setOnLongClickListener(null);
      }

      this.messageImage.setImageDrawable(null);
   }

   @Override
   public final void bindFromBundle(Bundle bundle, ChatMessage message) {
      super.bindFromBundle(bundle, message);
      this.fileInfo.applyBundle(bundle);
      Logger2 logger = Logger2.instance;
      StringUtils.logDebug(StringUtils.builderFrom("File type: "), this.fileInfo.fileType, logger, "AmsConsumerFileViewHolder");
      // An empty file type leaves hasIcon and fileIconRes as they were.
      if (!TextUtils.isEmpty(this.fileInfo.fileType)) {
         this.setFileIcon(this.fileInfo.fileType);
      }

      // The preview URL wins over the local path; with neither, the image view is left untouched.
      if (!TextUtils.isEmpty(this.fileInfo.previewUrl)) {
         this.setImage(Uri.parse(this.fileInfo.previewUrl));
      } else if (!TextUtils.isEmpty(this.fileInfo.localUrl)) {
         Uri uri = Uri.parse(this.fileInfo.localUrl);
         // For a local file, a type icon is used if one is set. Otherwise the flow step is logged
         // and the file at the URI's path is loaded into messageImage through the request chain
         // below.
         if (this.hasIcon && this.fileIconRes != 0) {
            this.messageImage.setImageResource(this.fileIconRes);
         } else {
            FlowCodes.logFlow(StringUtils.builderFrom("At setMessageImageNoPlaceholder: ").append(this.hasIcon).append(" "), this.fileIconRes, logger, "AmsConsumerFileViewHolder");
            this.itemView.getContext();
            rl.h0_2 request = rl.b0_2.e().g(new File(uri.getPath()));
            request.c(ImageResIds.lp_messaging_ui_icon_image_broken);
            request.h();
            request.a();
            request.d = true;
            request.e(this.messageImage, null);
         }
      }

   }

   public final void setImage(Uri uri) {
      // Loads the preview into messageImage unless a type icon applies. Any exception, including
      // the IllegalStateException below, is logged with code 275 and leaves the current image in
      // place.
      try {
         Resources resources = this.statusImage.getContext().getResources();
         Resources.Theme theme = this.statusImage.getContext().getTheme();
         // The placeholder comes from the view's theme and is assigned to the request only after
         // the check below passes.
         android.graphics.drawable.Drawable placeholder = androidx.core.content.res.ResourcesCompat.getDrawable(resources, ImageResIds.lpmessaging_ui_image_light_large, theme);
         if (this.hasIcon && this.fileIconRes != 0) {
            this.messageImage.setImageResource(this.fileIconRes);
         } else {
            this.itemView.getContext();
            rl.h0_2 request = rl.b0_2.e().h(uri.toString());
            request.c(ImageResIds.lp_messaging_ui_icon_image_broken);
            if (!request.e) {
               throw new IllegalStateException("Already explicitly declared as no placeholder.");
            }

            request.i = placeholder;
            request.a();
            request.d = true;
            request.e(this.messageImage, null);
         }
      } catch (Exception e) {
         Logger2.instance.error("AmsConsumerFileViewHolder", 275, "Failed to set message image: ", e);
      }

   }

   @Override
   public final int resolveStatusCode(ChatMessage message, MessageType type) {
      // Casts the container target to MainComponent, so a target of another type throws
      // ClassCastException. The file's row id is passed along with the message's event and row
      // ids.
      return ((MainComponent)AppContainer.getInstance().target)
         .computeStatusCode(message.eventId, message.rowId, this.fileInfo.fileRowId, type);
   }

   @Override
   public final void setMessageText(String text, boolean refresh) {
      // Always passes true upward, whatever refresh is. It hides the caption view when the text is
      // empty, so an image-only message shows no empty bubble.
      super.setMessageText(text, true);
      if (TextUtils.isEmpty(text)) {
         this.messageText.setVisibility(View.GONE);
      } else {
         this.messageText.setVisibility(View.VISIBLE);
      }

   }

   /**
    * CONSUMER_DOCUMENT reads as a file and every other type as a photo. Holder text reads <you>,
    * <type>: <caption>, <timestamp> <status>; the image gets the type label, and the error icon
    * gets <resend> <type>.
    */
   @Override
   public final void updateAccessibility() {
      Context context = this.getContext();
      if (context != null) {
         String youLabel = context.getResources().getString(StringResources.lp_accessibility_you);
         String typeLabel;
         if (this.contentType == MessageType.CONSUMER_DOCUMENT) {
            typeLabel = context.getResources().getString(StringResources.lp_accessibility_file);
         } else {
            typeLabel = context.getResources().getString(StringResources.lp_accessibility_photo);
         }

         String resendLabel = context.getResources().getString(StringResources.lp_accessibility_resend) + " " + typeLabel;
         String statusText = this.getStatusDescription();
         String description = youLabel + ", " + typeLabel + ": " + this.messageText.getText().toString() + ", " + this.timestampText + " " + statusText;
         this.setAccessibilityText(description);
         this.messageImage.setContentDescription(typeLabel);
         this.errorIcon.setContentDescription(resendLabel);
      }

   }
}

/*
 * Builds and posts a notification once an image request finishes, whichever way it ends. On
 * success the loaded bitmap becomes both the large icon and a big-picture style before the shared
 * builder is built. On failure the builder is built as it stands, so the notification still goes
 * out without an image. Both paths post under an id taken from the notification type's ordinal and
 * return false.
 */
package app.notification.image;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;

import com.quavalia.sports.data.models.NotificationData;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationImageListener implements RequestListener {
    /**
     * Changed in place by onResourceReady before it is built, so the caller's builder also sees
     * the added icon and style.
     */
    public final NotificationCompat.Builder builder;

    /**
     * May be null; then neither callback posts anything.
     */
    public final NotificationManager notificationManager;

    public final NotificationData data;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Glide passes the decoded resource as Object and it is cast here, so a request that loads
        // any type other than Bitmap throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        this.builder.setLargeIcon(bitmap);

        // big picture style showing the loaded image
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap);
        // Clearing the large icon for the expanded view keeps the image from showing twice once
        // the notification is expanded.
        bigPictureStyle.bigLargeIcon(null);
        this.builder.setStyle(bigPictureStyle);

        Notification notification = this.builder.build();
        // Throws NullPointerException if build() returns null, before anything is posted.
        Intrinsics.checkNotNullExpressionValue(notification, "builder.setLargeIcon(bit\u2026                 .build()");

        if (this.notificationManager != null) {
            // The id is the enum ordinal, so a newer notification of the same type replaces the
            // older one; for the type's first constant the id is 0.
            this.notificationManager.notify(this.data.notificationType.ordinal(), notification);

            // Returning false lets Glide go on to deliver the result to the target as well.
            return false;
        }

        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Posts whatever the caller already set on the builder, without icon or style, so a failed
        // download still produces a notification.
        Notification notification = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");

        if (this.notificationManager != null) {
            this.notificationManager.notify(this.data.notificationType.ordinal(), notification);

            return false;
        }

        return false;
    }

    public NotificationImageListener(NotificationCompat.Builder builder, NotificationManager notificationManager, NotificationData data) {
        this.builder = builder;
        this.notificationManager = notificationManager;
        this.data = data;
    }
}

/*
 * Loads an image URI into a Fresco view, preferring the disk cache when the image is already
 * there. A synchronous disk-cache check picks the path. A cached image gets a request that may not
 * go beyond the disk cache. Otherwise the view loads the URI normally, which may fetch it from its
 * source.
 */
package app.common;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ImageExtensionsKt {
    public static final void setImageCacheStrategy(SimpleDraweeView simpleDraweeView, Uri uri) {
        Intrinsics.checkParameterIsNotNull(simpleDraweeView, "$this$setImageCacheStrategy");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        if (Fresco.getImagePipeline().isInDiskCacheSync(uri)) {
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
            requestBuilder.setLowestPermittedRequestLevel(ImageRequest.RequestLevel.DISK_CACHE);
            ImageRequest imageRequest = requestBuilder.build();
            AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            // Passing the current controller lets Fresco reuse it rather than build a fresh one
            // for each load.
            controllerBuilder.setOldController(simpleDraweeView.getController());
            ((PipelineDraweeControllerBuilder) controllerBuilder).setImageRequest(imageRequest);
            simpleDraweeView.setController(controllerBuilder.build());
            return;
        }
        simpleDraweeView.setImageURI(uri);
    }
}

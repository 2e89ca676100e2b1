/*
 * Turns each camera frame into a luminance array and runs a ZXing reader limited to QR codes over
 * the centre crop. analyze only unpacks the first plane and forwards it, so decode can also be
 * called with a raw RGBA buffer. The single reader is reset after every attempt.
 */
package com.torsanex.dsa.controller

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.nio.ByteBuffer
import kotlin.math.min

/**
 * Decodes QR codes from RGBA_8888 camera frames, looking only at the centred square that covers
 * [percent] of the frame's shorter side (the square CropOverlayView marks); each hit goes to
 * [onQrResult].
 */
class QrAnalyzer(
    private val percent: Float,
    private val onQrResult: (Result) -> Unit
) : ImageAnalysis.Analyzer {

    private val reader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                DecodeHintType.TRY_HARDER to true
            )
        )
    }

    override fun analyze(image: ImageProxy) {
        // use closes the frame afterwards; an ImageProxy left unclosed stops CameraX from
        // delivering further frames.
        image.use {
            val plane = it.planes[0]
            decode(plane.buffer, plane.rowStride, plane.pixelStride, it.width, it.height)
                ?.let(onQrResult)
        }
    }

    /**
     * Decodes one RGBA frame; null when the square holds no readable QR code.
     */
    fun decode(rgba: ByteBuffer, rowStride: Int, pixelStride: Int, width: Int, height: Int): Result? {
        val luminance = ByteArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val i = y * rowStride + x * pixelStride
                val r = rgba.get(i).toInt() and 0xFF
                val g = rgba.get(i + 1).toInt() and 0xFF
                val b = rgba.get(i + 2).toInt() and 0xFF
                // Green counts double. For example, pure red (255, 0, 0) gives 63 and white gives
                // 255.
                luminance[y * width + x] = ((r + 2 * g + b) / 4).toByte()
            }
        }
        // For example, 640x480 at percent 0.6 gives size 288, left 176 and top 96. coerceIn keeps
        // the size between 1 and the shorter side.
        val size = (min(width, height) * percent).toInt().coerceIn(1, min(width, height))
        val source = PlanarYUVLuminanceSource(
            luminance, width, height, (width - size) / 2, (height - size) / 2, size, size, false
        )
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            null
        } finally {
            // reset runs on success and failure alike, clearing the state decodeWithState kept,
            // before the next frame arrives.
            reader.reset()
        }
    }
}

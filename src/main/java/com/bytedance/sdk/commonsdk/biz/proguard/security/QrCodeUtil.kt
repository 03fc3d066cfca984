package com.bytedance.sdk.commonsdk.biz.proguard.security

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class QrCodeUtil {
    companion object {
        private const val QR_SIZE = 400

        /**
         * The QR code of content (black on white, QR_SIZE px) with logo, when given, scaled to a
         * fifth of the width at the centre. Null for null or empty content or when encoding fails.
         */
        fun createQrCode(content: String?, logo: Bitmap?): Bitmap? {
            if (content.isNullOrEmpty()) {
                return null
            }
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "utf-8",
                EncodeHintType.MARGIN to 1,
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H
            )
            val matrix = try {
                QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints)
            } catch (e: WriterException) {
                LogUtil.debug("QR code failed: ${e.message}")
                return null
            }
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            val qr = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            qr.setPixels(pixels, 0, width, 0, 0, width, height)
            if (logo != null) {
                // A fifth of the QR code's width (and at most a fifth of its height), same aspect.
                val scale = minOf(width / 5f / logo.width, height / 5f / logo.height)
                val logoWidth = (logo.width * scale).toInt()
                val logoHeight = (logo.height * scale).toInt()
                val left = (width - logoWidth) / 2
                val top = (height - logoHeight) / 2
                Canvas(qr).drawBitmap(
                    logo,
                    null,
                    Rect(left, top, left + logoWidth, top + logoHeight),
                    Paint(Paint.FILTER_BITMAP_FLAG)
                )
            }
            return qr
        }
    }
}

package com.torsanex.dsa.ui

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageProxy
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.controller.QrAnalyzer
import com.torsanex.dsa.destination
import com.torsanex.dsa.pull
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import com.torsanex.dsa.view.CropOverlayView
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Find a machine: the synced machines listed (maintenance preselection, task counts), search narrows them, a pull
 * syncs a new one, a QR code in a camera frame (through QrAnalyzer and the scanner's result) opens the machine, a typed
 * unknown serial leaves the list as it is, and a tap opens the maintenance screen on a phone.
 */
@RunWith(RobolectricTestRunner::class)
class FindMachineTest {
    @Test
    fun findByListSearchRefreshScanAndTap() {
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        main.click(R.id.btnMaintenance)
        AppDriver.waitFor("synced machines") { main.listed().containsAll(listOf("SN-1001", "Drum screen")) }
        // maintenance preselection: the machine with an open task first, with its task count (green) and no due maintenance (blue)
        AppDriver.waitFor("task count") { main.rows().first().let { "SN-1001" in it.texts() && "1" in it.texts() } }
        // indicatorGreen holds the machine's open-task count.
        assertEquals("1", main.rows().first().findViewById<TextView>(R.id.indicatorGreen)?.text?.toString())
        assertFalse(main.rows().any { it.findViewById<View>(R.id.indicatorBlue)?.isShown == true })
        main.type(R.id.edSearch, "drum")
        AppDriver.waitFor("search") { "Drum screen" in main.listed() && "SN-1001" !in main.listed() }
        // The search is cleared so the pulled machine is not filtered out.
        main.type(R.id.edSearch, "")
        // mi-3 exists only on the backend, so it can only appear through the pull.
        AppDriver.backend.db.getValue("machineInstances") += mutableMapOf("id" to "mi-3", "name" to "Crusher east",
            "posNo" to "03", "serialNo" to "SN-1003", "mobile" to false, "machine" to mapOf("id" to "m-screen"),
            "company" to mapOf("id" to "c-nordbau"))
        val refresh = main.view(R.id.refresh) as SwipeRefreshLayout
        refresh.pull()
        // Waiting until isRefreshing is false also ensures the spinner was stopped.
        AppDriver.waitFor("pulled machine") { "Crusher east" in main.listed() && !refresh.isRefreshing }

        main.click(R.id.btnScanCodePhone)
        scan(main) { scanner ->
            val analyzer = QrAnalyzer(scanner.requireViewById<CropOverlayView>(R.id.cropView).percent, scanner::onQrResult)
            // A frame without a code must leave the scanner running.
            analyzer.analyze(frame(null))
            assertFalse(scanner.isFinishing)
            analyzer.analyze(frame("SN-1002"))
        }
        AppDriver.waitFor("scanned machine") { main.destination == R.id.fragMachineDetails }
        AppDriver.waitFor("its details") { "Drum screen" in main.window.decorView.texts() }

        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitFor("list again") { "SN-1001" in main.listed() }
        // a typed serial no machine has: the list stays, without a message (FragMachineList.onBarcodeResult)
        main.click(R.id.btnScanCodePhone)
        scan(main) { scanner ->
            scanner.requireViewById<View>(R.id.btnManualInput).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.ed)!!.setText(" SN-0000 ")
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertEquals(R.id.fragMachineList, main.destination)
        // An unknown serial leaves the list without any message.
        assertFalse("Machine not found" in main.window.decorView.texts())
        main.rows().first { "SN-1001" in it.texts() }.performClick()
        AppDriver.waitFor("maintenance") { main.destination == R.id.fragMaintenance }
    }

    private fun AcMain.listed() = view(R.id.machineRecycler).texts()
    private fun AcMain.rows() = (view(R.id.machineRecycler) as RecyclerView).let { r -> (0 until r.childCount).map(r::getChildAt) }

    /** The scanner the list started, as Android starts it; [use] works it, then its result goes back to the caller. */
    private fun scan(main: AcMain, use: (AcBarcodeScanner) -> Unit) {
        val started = shadowOf(main).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(AcBarcodeScanner::class.java, started.intent).setup().get()
        use(scanner)
        AppDriver.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // The caller gets the scanner's own result code and intent, as Android would deliver them.
        shadowOf(main).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        AppDriver.idle()
    }

    /** A 720x1280 RGBA_8888 camera frame (rows padded, as camera buffers are), white, with [text] as a QR code in its middle. */
    private fun frame(text: String?): ImageProxy {
        // 720x1280 frame with a 360x360 code. Its corner sits at ((720-360)/2, (1280-360)/2) =
        // (180, 460).
        val (w, h, q) = Triple(720, 1280, 360)
        val qr = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, q, q) }
        // 720*4 = 2880 bytes of pixels plus 64 of padding gives 2944 per row. An analyzer reading
        // rows as width*4 would drift.
        val stride = w * 4 + 64
        val rgba = ByteBuffer.allocate(stride * h)
        for (y in 0 until h) for (x in 0 until w) {
            val (qx, qy) = x - (w - q) / 2 to y - (h - q) / 2
            // A set QR module is black (0); everything else is white (255).
            val v = (if (qr != null && qx in 0 until q && qy in 0 until q && qr[qx, qy]) 0 else 255).toByte()
            // Positioned per pixel because rows are padded; the padding bytes stay zero.
            rgba.position(y * stride + x * 4)
            // -1 is 0xFF as a byte: fully opaque alpha.
            rgba.put(v).put(v).put(v).put(-1)
        }
        val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = stride
            override fun getPixelStride() = 4
            override fun getBuffer() = rgba
        }
        // Only getPlanes, getWidth and getHeight answer. Any other call returns null, which throws
        // for a primitive return type such as getFormat.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) { "getPlanes" -> arrayOf(plane); "getWidth" -> w; "getHeight" -> h; else -> null }
        } as ImageProxy
    }
}

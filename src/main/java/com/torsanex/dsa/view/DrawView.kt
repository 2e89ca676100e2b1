/*
 * Implements a finger-drawing view. Touch events build the stroke in progress as a
 * SerializablePath, and lifting or cancelling the touch commits it as a PathItem in the current
 * color. onDraw paints the committed strokes in order, then the live one, using one shared Paint
 * whose color is reset for each stroke. Each path also records its moveTo/lineTo commands as plain
 * numbers. onSaveInstanceState packs these into a ViewState along with the old view size, and
 * after a restore the strokes are rebuilt and scaled once the view has its new size. Changes to
 * the committed stroke count are reported through PathCountListener.
 */
package com.torsanex.dsa.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.withSave
import androidx.core.view.ViewCompat
import com.alretia.kaiteki.dpToPxF
import kotlin.math.min

class DrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Shared by every stroke; onDraw overwrites its color before each drawPath, so the color set
     * here only matters until the first draw.
     */
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3.dpToPxF()
        color = Color.MAGENTA
    }

    internal data class PathItem(val path: SerializablePath, val color: Int)

    /**
     * Committed strokes in drawing order. The stroke being drawn is kept apart in currentPath
     * until the gesture ends.
     */
    internal val pathItems = arrayListOf<PathItem>()
    private var currentPath = SerializablePath()
    var currentColor: Int = Color.MAGENTA
        set(value) {
            if (!currentPath.isEmpty) {
                addPathItem(PathItem(currentPath, currentColor))
                currentPath = SerializablePath()
            }

            field = value
        }

    var listener: PathCountListener? = null

    /**
     * Additions and clears go through this method or clearPathItems so the listener sees each new
     * count. The restore code notifies the listener by hand instead.
     */
    private fun addPathItem(pathItem: PathItem) {
        pathItems.add(pathItem)
        listener?.pathCountChanged(pathItems.size)
    }

    private fun clearPathItems() {
        pathItems.clear()
        listener?.pathCountChanged(pathItems.size)
    }

    val isEmpty: Boolean get() = pathItems.isEmpty()

    /**
     * Returning true for ACTION_DOWN is what makes the view receive the later MOVE and UP events
     * of the gesture. A cancelled gesture is committed just like a finished one.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> onDown(event.x, event.y)
        MotionEvent.ACTION_MOVE -> onMove(event.x, event.y)
        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> onUp(event.x, event.y)
        else -> super.onTouchEvent(event)
    }

    /**
     * Each gesture starts a new path, discarding any stroke that was never committed.
     */
    private fun onDown(x: Float, y: Float): Boolean {
        currentPath = SerializablePath().also {
            it.moveTo(x, y)
        }
        invalidate()
        return true
    }

    private fun onMove(x: Float, y: Float): Boolean {
        currentPath.lineTo(x, y)
        invalidate()
        return true
    }

    /**
     * A tap with no moves still yields a committed item: one moveTo and one lineTo to the same
     * point.
     */
    private fun onUp(x: Float, y: Float): Boolean {
        currentPath.lineTo(x, y)
        addPathItem(PathItem(currentPath, currentColor))
        currentPath = SerializablePath()
        invalidate()
        return true
    }

    /**
     * withSave restores the canvas afterwards. Strokes are drawn oldest first, so later ones
     * overlap earlier ones.
     */
    override fun onDraw(canvas: Canvas) = canvas.withSave {
        pathItems.forEach {
            strokePaint.color = it.color
            drawPath(it.path.path, strokePaint)
        }

        strokePaint.color = currentColor
        drawPath(currentPath.path, strokePaint)
    }

    fun clear() {
        clearPathItems()
        invalidate()
    }

    /**
     * Only committed strokes are saved, as raw command lists with their colors, together with the
     * current width and height so that a restore can scale them.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superSavedState = super.onSaveInstanceState()
        val pathItems = this.pathItems.map { it.color to it.path.currentPoints }
        return ViewState(
            superSavedState,
            width,
            height,
            pathItems
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a ViewState is passed to super unchanged, and nothing else is
        // restored.
        val viewState = state as? ViewState
        super.onRestoreInstanceState(viewState?.superSavedState ?: state)
        viewState ?: return

        // The listener is not told about this clear; it hears the restored count once rebuilding
        // finishes.
        pathItems.clear()

        // Paths are rebuilt only once the view knows its new size
        post {
            // If no layout has happened yet, or another is pending, width and height may still be
            // stale, so rebuilding waits for the next layout change. The listener removes itself
            // first so it runs only once.
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        pathItems.addAll(viewState.paths.map { item ->
                            val path = SerializablePath()
                            path.restorePoints(
                                item.second,
                                viewState.width,
                                viewState.height,
                                width,
                                height
                            )
                            PathItem(path, item.first)
                        })
                        invalidate()
                        listener?.pathCountChanged(pathItems.size)
                    }
                })
                return@post
            }

            // The view is already laid out, so the paths are scaled against the current size right
            // away.
            pathItems.addAll(viewState.paths.map { item ->
                val path = SerializablePath()
                path.restorePoints(
                    item.second,
                    viewState.width,
                    viewState.height,
                    width,
                    height
                )
                PathItem(path, item.first)
            })
            invalidate()
            listener?.pathCountChanged(pathItems.size)
        }
    }

    /**
     * Wraps a Path and keeps a parallel list of the commands fed to it, so the stroke can be
     * written out as numbers and replayed later.
     */
    internal class SerializablePath {
        private val delegate: Path = Path()
        private val points = arrayListOf<Triple<Command, Float, Float>>()
        val path get() = delegate

        val isEmpty get() = delegate.isEmpty

        fun moveTo(x: Float, y: Float) {
            delegate.moveTo(x, y)
            points += Triple(Command.MoveTo, x, y)
        }

        fun lineTo(x: Float, y: Float) {
            delegate.lineTo(x, y)
            points += Triple(Command.LineTo, x, y)
        }

        /**
         * Returns the live list rather than a copy.
         */
        val currentPoints: List<Triple<Command, Float, Float>> get() = points

        fun restorePoints(
            points: List<Triple<Command, Float, Float>>,
            oldWidth: Int,
            oldHeight: Int,
            width: Int,
            height: Int
        ) {
            // Rebuilding goes through moveTo/lineTo, so the stored points end up in the new,
            // scaled coordinates, and a later save starts from them.
            this.points.clear()
            delegate.reset()

            // Uniform scale so the drawing fits into the new size
            val scale = min(width / oldWidth.toFloat(), height / oldHeight.toFloat())

            // Example: saved at 1080x1920 and restored at 1920x1080, scale is min(1.78, 0.5625) =
            // 0.5625, so (1000, 1800) becomes (562.5, 1012.5), inside the new bounds.
            for ((command, x, y) in points) {
                when (command) {
                    Command.MoveTo -> moveTo(x * scale, y * scale)
                    Command.LineTo -> lineTo(x * scale, y * scale)
                }
            }
        }
    }

    /**
     * Parcelable state for DrawView. The field order written in writeToParcel must match the read
     * order in createFromParcel.
     */
    class ViewState(
        val superSavedState: Parcelable?,
        val width: Int,
        val height: Int,
        val paths: List<Pair<Int, List<Triple<Command, Float, Float>>>>
    ) : BaseSavedState(superSavedState) {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewState> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): ViewState {
                    val superState = parcel.readParcelable<Parcelable>(ViewState::class.java.classLoader)
                    val width = parcel.readInt()
                    val height = parcel.readInt()
                    val count = parcel.readInt()
                    // Each path is one serialized Pair of color and command list; the cast back to
                    // that type is unchecked.
                    val paths = List(count) { parcel.readSerializable() }
                    return ViewState(superState, width, height, paths as List<Pair<Int, List<Triple<Command, Float, Float>>>>)
                }

                override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(superSavedState, flags)
            parcel.writeInt(width)
            parcel.writeInt(height)
            parcel.writeInt(paths.size)
            paths.forEach {
                parcel.writeSerializable(it)
            }
        }
    }

    enum class Command {
        MoveTo,
        LineTo
    }

    /**
     * Receives the number of committed strokes after each add, clear or restore.
     */
    fun interface PathCountListener {
        fun pathCountChanged(pathCount: Int)
    }
}

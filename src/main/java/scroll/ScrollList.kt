package scroll

import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.utils.DragListener
import core.AndroidGame.Companion.HD

/**
 * A vertical list of rows, each a world group with an HD group beside it. Rows are centred
 * between 0 and x and stacked down from y, one rowHeight apart; a drag scrolls them, keeping
 * height of the list in view.
 */
class ScrollList(x: Float, y: Float, height: Float, private val rowHeight: Float) : Group() {
    private val rowsHD = Group()
    private val listWidth = x
    private val top = y
    private val viewHeight = height
    private var left = 0f
    private var offsetX = 0f
    private var home = 0f
    private var offset = 0f

    init {
        isTransform = false
        // The touch area runs from 0 up past the first row, which sits at top.
        setSize(listWidth, top + rowHeight)
        addListener(object : DragListener() {
            /** Once the finger drags, letting go must not click the row under it. */
            override fun dragStart(event: InputEvent, x: Float, y: Float, pointer: Int) {
                stage.cancelTouchFocusExcept(this, this@ScrollList)
            }

            override fun drag(event: InputEvent, x: Float, y: Float, pointer: Int) {
                // Dragging up gives a positive deltaY and lowers offset, so the rows follow the
                // finger.
                scrollBy(-deltaY)
            }
        })
    }

    fun createGroup() = Group()

    fun createGroupHD() = Group()

    fun addGroup(row: Group) {
        // Centres by this row's widest reach, e.g. 108 and 88 give 10; a row with no children
        // throws.
        left = (listWidth - row.children.maxOf { it.x + it.width }) / 2
        addActor(row)
        // Reapplies the clamp and places every row, the new one included.
        scrollBy(0f)
    }

    fun addGroupHD(row: Group) {
        rowsHD.addActor(row)
        // Reapplies the clamp and places every row, the new HD one included.
        scrollBy(0f)
    }

    /** Moves the rows by (x, -y) and makes that the place the first row returns to. */
    fun scrollTo(x: Float, y: Float) {
        offsetX = x
        home = y
        scrollBy(y - offset)
    }

    fun scrollToRow(firstRow: Int) {
        // E.g. row 3 with rowHeight 20 aims at offset home - 60, then is clamped.
        scrollBy(home - firstRow * rowHeight - offset)
    }

    private fun scrollBy(amount: Float) {
        // E.g. 10 rows of 20 in a view of 120 allow offset home - 80 to home; with no overflow it
        // stays at home.
        offset = (offset + amount).coerceIn(home - maxOf(0f, children.size * rowHeight - viewHeight), home)
        for (index in 0 until children.size) {
            val rowY = top - index * rowHeight - offset
            getChild(index).setPosition(left + offsetX, rowY)
            // There may be fewer HD rows than world rows; only those present are placed.
            if (index < rowsHD.children.size) rowsHD.getChild(index).setPosition((left + offsetX) * HD, rowY * HD)
        }
    }

    fun addTo(group: Group, groupHD: Group) {
        group.addActor(this)
        groupHD.addActor(rowsHD)
    }

    fun update(): Boolean {
        // The HD rows live in another group and must be removed separately.
        rowsHD.remove()
        return remove()
    }
}

/*
 * Mutable state holders for form elements: a text row, an input box, general visibility and a
 * container with alpha. Each variant overrides equals and hashCode, and clone yields a separate
 * copy of the whole variant.
 */
package com.dalvato.notifyforreddit.model.local

sealed class Field : Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    data class Text(
        var iconUrl: String? = null,
        var defaultIcon: Int? = null,
        var stringId: Int,
        var text: String = "",
        var enabled: Boolean = true
    ) : Field() {
        /**
         * Only stringId and text decide equality, so two rows that differ just in icon or enabled
         * count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Text)
                return this.stringId == other.stringId && this.text == other.text
            return false
        }

        override fun hashCode(): Int {
            // Uses the same two fields as equals, so equal rows always get equal hashes.
            return (31 * stringId) + (31 * text.hashCode())
        }
    }

    data class Input(
        var input: String = "",
        var enabled: Boolean = true
    ) : Field() {
        /**
         * Both fields take part, just as a generated data class equals would compare them.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Input)
                return this.input == other.input && this.enabled == other.enabled
            return false
        }

        override fun hashCode(): Int {
            return (31 * input.hashCode()) + (31 * enabled.hashCode())
        }
    }

    data class General(
        var isVisible: Boolean = true,
        var enabled: Boolean = true
    ) : Field() {
        override fun equals(other: Any?): Boolean {
            if (other is General)
                return this.isVisible == other.isVisible && this.enabled == other.enabled
            return false
        }

        override fun hashCode(): Int {
            return (31 * isVisible.hashCode()) + (31 * enabled.hashCode())
        }
    }

    data class Container(
        var alpha: Float = 1f,
        var enabled: Boolean = true
    ) : Field() {
        override fun equals(other: Any?): Boolean {
            if (other is Container)
                return this.alpha == other.alpha && this.enabled == other.enabled
            return false
        }

        override fun hashCode(): Int {
            return (31 * alpha.hashCode()) + (31 * enabled.hashCode())
        }

    }
}

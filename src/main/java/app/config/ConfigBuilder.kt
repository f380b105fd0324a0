/*
 * Builds a tree of nodes from dotted keys and renders it as nested text blocks. setValue splits a
 * key on dots, uses nodeAt to find or create the parent node, and stores the value there. render
 * walks the tree from the root, writing each node's values before its child blocks, in insertion
 * order.
 */
package app.config

import java.util.regex.Pattern

class ConfigBuilder {
    @JvmField
    val root = Node()

    fun setInt(key : String, value : Int?) = setValue(key, value?.toString())

    fun setValue(key : String?, value : String?) : ConfigBuilder {
        val pattern = Pattern.compile("[^#{}=\"\\n\\t ]+")

        // Keys that contain #, braces, =, a quote, a newline, a tab or a space are skipped
        // silently. The builder is returned either way.
        if (key != null && pattern.matcher(key).matches()) {
            val keys = key.split("\\.".toRegex()).dropLastWhile { str -> str.isEmpty() }
            // For "a.b", keys is [a, b], so nodeAt([a]) gives the container and "b" is stored in
            // it.
            val container = nodeAt(keys.toTypedArray().copyOfRange(0, keys.toTypedArray().size - 1))

            container.values[keys.toTypedArray()[keys.toTypedArray().size - 1]] = value

            return this
        }

        return this;
    }

    // Walks down from the root along the given path, creating missing nodes.
    fun nodeAt(keys : Array<String>) : Node {
        var node = root

        keys.forEach { key ->
            node = node.children.getOrPut(key) {
                Node()
            }
        }

        return node
    }

    fun render() : String {
        val builder = StringBuilder()
        writeNode(root, builder)
        return builder.toString()
    }

    /**
     * Backslashes are doubled first, so the backslash added before each quote is not doubled
     * again.
     */
    fun escape(s : String) : String = s.replace("\\", "\\\\").replace("\"", "\\\"")

    fun writeNode(node : Node, builder : StringBuilder) {
        node.values.forEach { entry ->
            builder.append(entry.key)
            builder.append('=')


            // A null value renders as a bare "key=" with no quotes.
            if (entry.value != null) {
                builder.append("\"")
                builder.append(escape(entry.value!!))
                builder.append("\"")
            }

            builder.append('\n')
        }
        node.children.forEach { entry ->
            builder.append(entry.key)
            builder.append(" {\n")
            writeNode(entry.value, builder)
            builder.append("}\n")
        }
    }

    class Node {
        internal val values = mutableMapOf<String, String?>()
        internal val children = mutableMapOf<String, Node>()
    }
}

/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BXml;
import io.ballerina.runtime.internal.types.BType;

import org.w3c.dom.Node;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * An xml value: a sequence of items, each a DOM element, comment, processing instruction or text
 * node. A single item is a singleton of its kind; its string form is the items' XML text.
 */
public class XmlValue implements BXml, RefValue {
    private final List<Node> items;

    public XmlValue(List<Node> items) {
        this.items = List.copyOf(items);
    }

    /** The items, each as a singleton xml value. */
    public List<XmlValue> getItems() {
        List<XmlValue> singletons = new ArrayList<>();
        for (Node item : items) {
            singletons.add(new XmlValue(List.of(item)));
        }
        return singletons;
    }

    /** The type tag of a singleton's item (ELEMENT, COMMENT, PI or TEXT), or -1 for any other sequence. */
    public int getItemKind() {
        if (items.size() != 1) {
            return -1;
        }
        switch (items.get(0).getNodeType()) {
            case Node.ELEMENT_NODE:
                return BType.ELEMENT;
            case Node.COMMENT_NODE:
                return BType.COMMENT;
            case Node.PROCESSING_INSTRUCTION_NODE:
                return BType.PI;
            case Node.TEXT_NODE:
            case Node.CDATA_SECTION_NODE:
                return BType.TEXT;
            default:
                return -1;
        }
    }

    @Override
    public boolean equals(Object o) { return o instanceof XmlValue x && toString().equals(x.toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    /** The XML text of the items, one after another, without an XML declaration. */
    @Override
    public String toString() {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter text = new StringWriter();
            for (Node item : items) {
                transformer.transform(new DOMSource(item), new StreamResult(text));
            }
            return text.toString();
        } catch (TransformerException e) {
            throw new IllegalStateException(e);
        }
    }
}

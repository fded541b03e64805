// Stand-in for the .NET-to-Java converter's runtime: System.Xml.XmlElement, used only as a type.
package system.Xml;

public class XmlElement
    {
    }

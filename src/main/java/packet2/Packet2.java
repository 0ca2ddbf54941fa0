/*
 * Mutable holder for one datagram's payload, name, MIME type, type code and addressing, filled
 * through setters that return the same instance so calls can be chained.
 */
package packet2;

public class Packet2 {

    /**
     * -1 means no type has been set; reset puts it back to -1.
     */
    public int type = -1;
    public byte[] data;
    public String name;
    public String mimeType;
    /** Sender or receiver of the datagram: its IP address, host name and port. */
    public String address;
    public String hostName;
    public int port;

    /**
     * Returns every field to its starting value so the same object can be reused for the next
     * datagram.
     */
    public void reset() {
        type = -1;
        name = null;
        mimeType = null;
        data = null;
        address = null;
        hostName = null;
        port = 0;
    }

    @Override
    public Packet2 clone() {
        Packet2 pkt = new Packet2();
        pkt.name = name;
        pkt.type = type;
        pkt.mimeType = mimeType;
        pkt.address = address;
        pkt.hostName = hostName;
        pkt.port = port;
        return pkt;
    }

    public byte[] getData() {
        return data;
    }

    public String getName() {
        return name;
    }


    public String getMimeType() {
        return mimeType;
    }

    public int getType() {
        return type;
    }

    public int getPort() {
        return port;
    }

    public Packet2 setData(byte[] data) {
        this.data = data;
        return this;
    }

    public Packet2 setName(String name) {
        this.name = name;
        return this;
    }

    public Packet2 setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public Packet2 setType(int type) {
        this.type = type;
        return this;
    }
}

/* Replaces the object storage (OSS) bucket "uploads" that the OSS SDK writes the app's uploads to: multipart uploads. */
package server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Path-style requests "/uploads/<key>" as the SDK's resumable upload sends them: initiate
 * (POST ?uploads), parts (PUT ?partNumber&uploadId), list parts (GET ?uploadId), complete
 * (POST ?uploadId) and abort (DELETE ?uploadId). A completed object goes into the server's uploads
 * under "uploads/<key>", where the cdn address (oss/uploads/<key>) reads it back. It listens on a
 * port of its own (the endpoint that oss/sts hands out): the SDK reads its reply headers (ETag,
 * Content-Type) by their exact names, which the JDK's HTTP server would rewrite ("Etag").
 */
final class Oss {

    static final String BUCKET = "uploads";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final AppServer server;
    /** Multipart uploads in progress by upload id. */
    private final Map<String, Upload> pending = new ConcurrentHashMap<>();
    private ServerSocket socket;
    private ExecutorService threads;

    Oss(AppServer server) {
        this.server = server;
    }

    private static final class Upload {
        final String key;
        /** Parts by number, and when each was stored. */
        final Map<Integer, byte[]> parts = new TreeMap<>();
        final Map<Integer, Instant> stored = new TreeMap<>();

        Upload(String key) {
            this.key = key;
        }
    }

    /** A request: method, decoded path without the leading slash, query, headers and body. */
    private static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] body;

        Req(String method, String target) {
            this.method = method;
            URI uri = URI.create(target);
            this.path = uri.getPath().replaceAll("^/+", "");
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (Exception e) {
                return def;
            }
        }
    }

    /** A reply: status, headers under their exact names, body. */
    private static final class Reply {
        final int status;
        final Map<String, String> headers = new LinkedHashMap<>();
        final byte[] body;

        Reply(int status, String xml) {
            this.status = status;
            this.body = xml == null ? new byte[0]
                    : ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8);
            headers.put("x-oss-request-id", AppServer.token().substring(0, 24).toUpperCase());
            if (xml != null) {
                headers.put("Content-Type", "application/xml");
            }
        }
    }

    /** Listens on 127.0.0.1 on a free port. */
    void start() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "oss-server");
            t.setDaemon(true);
            return t;
        });
        threads.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    threads.execute(() -> serve(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    void stop() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // closed already
            }
            threads.shutdownNow();
            socket = null;
        }
    }

    int port() {
        return socket.getLocalPort();
    }

    /** HTTP/1.1 requests on one connection, each answered in turn. */
    private void serve(Socket client) {
        try (Socket s = client) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                String[] start = line.split(" ");
                Req r = new Req(start[0], start[1]);
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    r.headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
                }
                r.body = "chunked".equalsIgnoreCase(r.headers.get("Transfer-Encoding")) ? readChunked(in)
                        : in.readNBytes(Integer.parseInt(r.headers.getOrDefault("Content-Length", "0")));
                Reply reply;
                try {
                    reply = handle(r);
                } catch (Exception e) {
                    AppServer.log("oss error on " + r.path + ": " + e);
                    reply = error(r, 500, "InternalError", "We encountered an internal error. Please try again.");
                }
                // Replies carry no Date or Server header, unlike those of the real service, which
                // sends a Date header with its replies.
                StringBuilder head = new StringBuilder("HTTP/1.1 " + reply.status + " " + (reply.status < 300 ? "OK" : "Error") + "\r\n");
                for (Map.Entry<String, String> h : reply.headers.entrySet()) {
                    head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
                }
                head.append("Content-Length: ").append(reply.body.length).append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
                out.write(reply.body);
                out.flush();
                if ("close".equalsIgnoreCase(r.headers.get("Connection"))) {
                    return;
                }
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                return line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
            body.write(in.readNBytes(size));
            readLine(in);
        }
        while (!readLine(in).isEmpty()) {
            // trailers
        }
        return body.toByteArray();
    }

    /**
     * Requests are served without any look at their Authorization header or signature, whereas the
     * real OSS service rejects unsigned or wrongly signed requests with errors such as
     * AccessDenied or SignatureDoesNotMatch.
     */
    private Reply handle(Req r) throws Exception {
        if (!r.path.startsWith(BUCKET + "/")) {
            return error(r, 404, "NoSuchBucket", "The specified bucket does not exist.");
        }
        String key = r.path.substring(BUCKET.length() + 1);
        String uploadId = r.params.get("uploadId");
        if (r.method.equals("POST") && r.params.containsKey("uploads")) {
            String id = AppServer.token().toUpperCase();
            pending.put(id, new Upload(key));
            return new Reply(200, "<InitiateMultipartUploadResult><Bucket>" + BUCKET + "</Bucket><Key>" + esc(key)
                    + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
        }
        // Every request other than initiate needs an upload id, so a plain PUT of a whole object
        // gets 405 here, while the real service stores such a simple PutObject upload; only the
        // multipart path ever creates an object in this stub.
        if (uploadId == null) {
            return error(r, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
        Upload upload = pending.get(uploadId);
        if (upload == null || !upload.key.equals(key)) {
            return error(r, 404, "NoSuchUpload", "The specified upload does not exist. The upload ID may be invalid, "
                    + "or the upload may have been aborted or completed.");
        }
        switch (r.method) {
            case "PUT":
                return putPart(r, upload);
            case "GET":
                return listParts(r, uploadId, upload);
            case "POST":
                return complete(r, uploadId, upload);
            case "DELETE":
                pending.remove(uploadId);
                return new Reply(204, null);
            default:
                return error(r, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    private Reply putPart(Req r, Upload upload) {
        int number = r.i("partNumber", 0);
        if (number < 1 || number > 10000) {
            return error(r, 400, "InvalidArgument", "Part number must be an integer between 1 and 10000, inclusive.");
        }
        byte[] digest = md5(r.body);
        String sent = r.headers.get("Content-MD5");
        if (sent != null && !sent.equals(Base64.getEncoder().encodeToString(digest))) {
            return error(r, 400, "InvalidDigest", "The Content-MD5 you specified did not match what we received.");
        }
        synchronized (upload) {
            upload.parts.put(number, r.body);
            upload.stored.put(number, Instant.now());
        }
        Reply reply = new Reply(200, null);
        reply.headers.put("ETag", etag(digest));
        return reply;
    }

    private Reply listParts(Req r, String uploadId, Upload upload) {
        int marker = r.i("part-number-marker", 0);
        int max = r.i("max-parts", 1000);
        int last = marker;
        boolean truncated = false;
        StringBuilder parts = new StringBuilder();
        synchronized (upload) {
            int count = 0;
            for (Map.Entry<Integer, byte[]> part : upload.parts.entrySet()) {
                if (part.getKey() <= marker) {
                    continue;
                }
                if (count == max) {
                    truncated = true;
                    break;
                }
                parts.append("<Part><PartNumber>").append(part.getKey()).append("</PartNumber><LastModified>")
                        .append(ISO.format(upload.stored.get(part.getKey()))).append("</LastModified><ETag>")
                        .append(esc(etag(md5(part.getValue())))).append("</ETag><Size>").append(part.getValue().length)
                        .append("</Size></Part>");
                last = part.getKey();
                count++;
            }
        }
        return new Reply(200, "<ListPartsResult><Bucket>" + BUCKET + "</Bucket><Key>" + esc(upload.key) + "</Key><UploadId>"
                + uploadId + "</UploadId><PartNumberMarker>" + marker + "</PartNumberMarker><NextPartNumberMarker>" + last
                + "</NextPartNumberMarker><MaxParts>" + max + "</MaxParts><IsTruncated>" + truncated
                + "</IsTruncated><StorageClass>Standard</StorageClass>" + parts + "</ListPartsResult>");
    }

    /** Joins the listed parts in order, each as uploaded with its ETag, into the object. */
    private Reply complete(Req r, String uploadId, Upload upload) throws IOException {
        NodeList listed;
        try {
            listed = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(r.body)).getDocumentElement().getElementsByTagName("Part");
        } catch (Exception e) {
            listed = null;
        }
        if (listed == null || listed.getLength() == 0) {
            return error(r, 400, "MalformedXML", "The XML you provided was not well-formed or did not validate against our published schema.");
        }
        // Parts are joined whatever their size, while the real service refuses a completion in
        // which a part other than the last is smaller than its minimum part size, answering
        // EntityTooSmall.
        ByteArrayOutputStream object = new ByteArrayOutputStream();
        ByteArrayOutputStream digests = new ByteArrayOutputStream();
        synchronized (upload) {
            int previous = 0;
            for (int i = 0; i < listed.getLength(); i++) {
                Element part = (Element) listed.item(i);
                int number;
                try {
                    number = Integer.parseInt(text(part, "PartNumber"));
                } catch (NumberFormatException e) {
                    number = -1;
                }
                if (number <= previous) {
                    return error(r, 400, "InvalidPartOrder", "The list of parts was not in ascending order.");
                }
                byte[] bytes = upload.parts.get(number);
                if (bytes == null || !etag(md5(bytes)).equalsIgnoreCase("\"" + text(part, "ETag").replace("\"", "") + "\"")) {
                    return error(r, 400, "InvalidPart", "One or more of the specified parts could not be found or the "
                            + "specified entity tag might not have matched the part's entity tag.");
                }
                object.write(bytes);
                digests.write(md5(bytes));
                previous = number;
            }
        }
        pending.remove(uploadId);
        server.uploads.put(r.path, object.toByteArray());
        AppServer.log("stored oss " + r.path + " (" + object.size() + " bytes, " + listed.getLength() + " parts)");
        String etag = "\"" + hex(md5(digests.toByteArray())) + "-" + listed.getLength() + "\"";
        Reply reply = new Reply(200, "<CompleteMultipartUploadResult><Location>http://" + esc(r.headers.get("Host") + "/" + r.path)
                + "</Location><Bucket>" + BUCKET + "</Bucket><Key>" + esc(upload.key) + "</Key><ETag>" + esc(etag)
                + "</ETag></CompleteMultipartUploadResult>");
        reply.headers.put("ETag", etag);
        return reply;
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    private static Reply error(Req r, int status, String code, String message) {
        String id = AppServer.token().substring(0, 24).toUpperCase();
        Reply reply = new Reply(status, "<Error><Code>" + code + "</Code><Message>" + esc(message) + "</Message><RequestId>"
                + id + "</RequestId><HostId>" + esc(r.headers.get("Host")) + "</HostId></Error>");
        reply.headers.put("x-oss-request-id", id);
        return reply;
    }

    private static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String etag(byte[] digest) {
        return "\"" + hex(digest) + "\"";
    }

    private static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }
}

/*
 * Answers M-SEARCH packets on a daemon thread and JSON POSTs through the JDK HttpServer, keeping
 * everything in memory. serve, dish, cook, sellOff and show synchronize on the instance, so
 * requests and console commands update the same maps and lists one at a time. A request with a
 * wrong sign, an unknown method, or a RuntimeException while it is read or served still gets HTTP
 * 200, with code "1". Every other request gets code "0".
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * STAND-IN for the kitchen display (KDS) server and its tablets, a device that can't be had here.
 * It answers an SSDP M-SEARCH with its LOCATION on this machine and serves
 * POST /pzcateringkds?method=... as KdsUtils sends it: it checks the sign, keeps per terminal the dishes it
 * receives (count, wait state, bill and table), moves them on shift, merge and transfer, empties them on
 * clear, and keeps the terminals and cooks of the base data. A cook's tap on a tablet is a console line:
 * <pre>
 *   cook &lt;terminal&gt; &lt;dishesnumber&gt;        the dish is cooked (read back by getBilldetailcookinfo)
 *   selloff &lt;ognid&gt; &lt;dishesid&gt; &lt;dnid&gt;   the dish is sold out (read back by getGuqinglog)
 *   show                                 what each terminal holds
 * </pre>
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.KdsStub
 * -Dexec.args="httpPort ssdpPort sign", the sign being the server's kds.sign.
 */
public class KdsStub {

    private final String sign;

    /** terminal address, then dishesnumber, to the dish as last sent */
    private final Map<String, Map<String, JSONObject>> terminals = new TreeMap<>();
    public final List<JSONObject> soldOut = new ArrayList<>();
    /** cooked dishes that the server has not acknowledged yet */
    public final List<JSONObject> cooked = new ArrayList<>();
    public volatile JSONObject base;

    private HttpServer http;
    private DatagramSocket ssdp;
    private String location;

    public KdsStub(String sign) {
        this.sign = sign;
    }

    public KdsStub start(int httpPort, int ssdpPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/pzcateringkds", this::handle);
        http.start();
        location = "http://127.0.0.1:" + http.getAddress().getPort();
        ssdp = new DatagramSocket(ssdpPort);
        Thread searches = new Thread(this::answerSearches, "kds-stub-ssdp");
        searches.setDaemon(true);
        searches.start();
        System.out.println("KDS stand-in at " + location + ", SSDP port " + ssdp.getLocalPort());
        return this;
    }

    public int ssdpPort() {
        return ssdp.getLocalPort();
    }

    public String location() {
        return location;
    }

    public void stop() {
        http.stop(0);
        ssdp.close();
    }

    private void answerSearches() {
        byte[] buf = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                ssdp.receive(packet);
                if (new String(packet.getData(), 0, packet.getLength(), UTF_8).startsWith("M-SEARCH")) {
                    byte[] reply = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nST: ssdp:all\r\nLOCATION: "
                        + location + "\r\n\r\n").getBytes(UTF_8);
                    ssdp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                // the socket was closed by stop()
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            String method = exchange.getRequestURI().getQuery().replaceFirst("^method=", "");
            JSONObject request = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            reply = sign.equals(request.getString("sign")) ? serve(method, request.getString("data")) : result("1", "sign mismatch");
        } catch (RuntimeException e) {
            reply = result("1", String.valueOf(e));
        }
        byte[] body = reply.toJSONString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private synchronized JSONObject serve(String method, String data) {
        System.out.println("KDS <- " + method + " " + data);
        switch (method) {
            case "orderDishes":
                each(data, d -> terminal(d.getString("terminalnumber")).put(d.getString("dishesnumber"), d));
                break;
            case "backDishes":
                each(data, b -> dish(b, "dishesnumber").ifPresent(d -> d.put("num", b.get("num"))));
                break;
            case "openDishes":
                each(data, o -> dish(o, "dishesnumber").ifPresent(d -> d.put("waitstaus", o.get("waitstaus"))));
                break;
            case "shiftTable":
                JSONObject shift = JSON.parseObject(data);
                terminals.values().forEach(t -> ofBill(t, shift.getString("billno")).forEach(d -> moveTo(d, shift)));
                break;
            case "mergeBill":
                each(data, m -> ofBill(terminal(m.getString("terminalnumber")), m.getString("billno"))
                    .forEach(d -> moveTo(d, m).put("billno", m.getString("billflow"))));
                break;
            case "changeDishes":
                each(data, c -> dish(c, "fdcdishesnumber").ifPresent(d -> moveTo(d, c).fluentPut("billno", c.getString("billno")).put("num", c.get("num"))));
                break;
            case "clearData":
                String ognid = JSON.parseObject(data).getString("ognid");
                terminals.values().forEach(t -> t.values().removeIf(d -> ognid.equals(d.getString("ognid"))));
                break;
            case "synchronousData":
                base = JSON.parseObject(data);
                break;
            case "getGuqinglog":
                return result("0", "ok").fluentPut("list", ofOgnid(soldOut, "fdiOgnid", data));
            case "setGuqinglog":
                each(data, g -> soldOut.removeIf(s -> s.getString("fdiGuqinglogid").equals(g.getString("fdiGuqinglogid"))));
                break;
            case "getBilldetailcookinfo":
                return result("0", "ok").fluentPut("list", ofOgnid(cooked, "ognid", data));
            case "setBilldetailcookinfo":
                List<String> numbers = JSON.parseArray(data, String.class);
                cooked.removeIf(c -> numbers.contains(c.getString("fdcdishesnumber")));
                break;
            default:
                return result("1", "unknown method " + method);
        }
        return result("0", "ok");
    }

    private static JSONObject result(String code, String msg) {
        return new JSONObject().fluentPut("code", code).fluentPut("msg", msg);
    }

    private static void each(String data, Consumer<JSONObject> action) {
        JSON.parseArray(data).forEach(o -> action.accept((JSONObject) o));
    }

    private static List<JSONObject> ofBill(Map<String, JSONObject> terminal, String billno) {
        return terminal.values().stream().filter(d -> billno.equals(d.getString("billno"))).collect(Collectors.toList());
    }

    private static List<JSONObject> ofOgnid(List<JSONObject> list, String key, String data) {
        String ognid = JSON.parseObject(data).getString("ognid");
        return list.stream().filter(o -> ognid.equals(o.getString(key))).collect(Collectors.toList());
    }

    private static JSONObject moveTo(JSONObject dish, JSONObject target) {
        dish.put("tableno", target.getString("tableno"));
        dish.put("tablename", target.getString("tablename"));
        if (target.get("peoplenum") != null) {
            dish.put("peoplenum", target.get("peoplenum"));
        }
        return dish;
    }

    private Map<String, JSONObject> terminal(String address) {
        return terminals.computeIfAbsent(address, a -> new TreeMap<>());
    }

    private Optional<JSONObject> dish(JSONObject message, String numberKey) {
        return Optional.ofNullable(terminal(message.getString("terminalnumber")).get(message.getString(numberKey)));
    }

    /** the dish that a terminal holds, or null */
    public synchronized JSONObject dish(String terminal, String dishesnumber) {
        return terminal(terminal).get(dishesnumber);
    }

    /** a cook taps a dish as cooked on the terminal's tablet */
    public synchronized boolean cook(String terminal, String dishesnumber) {
        JSONObject dish = dish(terminal, dishesnumber);
        if (dish == null) {
            return false;
        }
        dish.put("cooked", true);
        cooked.add(new JSONObject()
            .fluentPut("fdcdetailedno", UUID.randomUUID().toString())
            .fluentPut("fdcBillno", dish.get("billno"))
            .fluentPut("fdcdishesnumber", dishesnumber)
            .fluentPut("fdiDishesid", dish.get("dishesid"))
            .fluentPut("fdcDishesno", dish.get("dishesno"))
            .fluentPut("fdcDishesname", dish.get("dishesname"))
            .fluentPut("fdcUnit", dish.get("unit"))
            .fluentPut("fdcunitid", dish.get("fdcunitid"))
            .fluentPut("fdcPracticename", dish.get("practicename"))
            .fluentPut("fdcpracticeid", dish.get("fdcpracticeid"))
            .fluentPut("fdmPrice", dish.get("price"))
            .fluentPut("fdmCount", dish.get("num"))
            .fluentPut("fdcTerminalnumber", terminal)
            .fluentPut("fddEndproductiontime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
            .fluentPut("fdbKdsstatus", 1)
            .fluentPut("ognid", dish.get("ognid")));
        return true;
    }

    /** a cook taps a dish as sold out */
    public synchronized void sellOff(String ognid, String dishesid, String dnid) {
        soldOut.add(new JSONObject()
            .fluentPut("fdiGuqinglogid", UUID.randomUUID().toString())
            .fluentPut("fdiOgnid", ognid)
            .fluentPut("fdiDishesid", dishesid)
            .fluentPut("fdiDnid", dnid)
            .fluentPut("fdcGuqingmsg", "原料沽清")
            .fluentPut("fdiGuqingtype", 1));
    }

    public synchronized String show() {
        StringBuilder out = new StringBuilder();
        terminals.forEach((address, dishes) -> {
            out.append("terminal ").append(address).append('\n');
            dishes.forEach((number, d) -> out.append(String.format("  %s %s x%s bill %s table %s waitstaus %s%s%n",
                number, d.get("dishesname"), d.get("num"), d.get("billno"), d.get("tablename"), d.get("waitstaus"),
                d.containsKey("cooked") ? " cooked" : "")));
        });
        out.append("sold out ").append(soldOut).append("\ncooked, not acknowledged ").append(cooked).append('\n');
        if (base != null) {
            out.append("terminals ").append(base.get("kdsterminal")).append("\ncooks ").append(base.get("kdscookinfo")).append('\n');
        }
        return out.toString();
    }

    public static void main(String[] args) throws IOException {
        KdsStub stub = new KdsStub(args[2]).start(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w[0].equals("cook") && w.length == 3) {
                System.out.println(stub.cook(w[1], w[2]) ? "cooked" : "no such dish");
            } else if (w[0].equals("selloff") && w.length == 4) {
                stub.sellOff(w[1], w[2], w[3]);
            } else if (w[0].equals("show")) {
                System.out.print(stub.show());
            } else {
                System.out.println("cook <terminal> <dishesnumber> | selloff <ognid> <dishesid> <dnid> | show");
            }
        }
    }
}

;; Stand-in for Ring's Jetty adapter, which no registry here serves: only run-jetty, handing each
;; request on to org.eclipse.jetty.server as a Ring request map and writing back the response map.
(ns ring.adapter.jetty
  (:import (org.eclipse.jetty.server Server Request)
           (org.eclipse.jetty.server.handler AbstractHandler)
           (javax.servlet.http HttpServletRequest HttpServletResponse)))

(defn- request-map [^HttpServletRequest request]
  {:request-method (keyword (.toLowerCase (.getMethod request)))
   :uri (.getRequestURI request)
   :query-string (.getQueryString request)
   :headers (into {} (for [header (enumeration-seq (.getHeaderNames request))]
                       [(.toLowerCase ^String header)
                        (String/join "," ^Iterable (enumeration-seq (.getHeaders request header)))]))
   :body (.getInputStream request)})

(defn run-jetty
  "Starts a Jetty server on (:port options) that answers with handler; joins its thread unless
  :join? is false. Returns the Server."
  [handler {:keys [port join?] :or {join? true}}]
  (let [server (Server. (int port))]
    (.setHandler server
                 (proxy [AbstractHandler] []
                   (handle [_ ^Request base ^HttpServletRequest request ^HttpServletResponse response]
                     (let [{:keys [status headers body]} (handler (request-map request))]
                       (.setStatus response (int status))
                       (doseq [[k v] headers] (.setHeader response (str k) (str v)))
                       (when body (.write (.getOutputStream response) (.getBytes (str body) "UTF-8")))
                       (.setHandled base true)))))
    (.start server)
    (when join? (.join server))
    server))

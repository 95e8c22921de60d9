;; Stand-in for com.stuartsierra/component, which is served only by a registry these machines
;; can't reach: a small working replacement of the members srch calls, written from its callers.
(ns com.stuartsierra.component)

(defprotocol Lifecycle
  (start [component] "Starts the component and returns it, started.")
  (stop [component] "Stops the component and returns it, stopped."))

(extend-protocol Lifecycle
  Object
  (start [component] component)
  (stop [component] component))

(defn using
  "Records in component's metadata the system keys it depends on: a vector of keys, or a map
  from its own field to a system key."
  [component dependencies]
  (vary-meta component assoc ::dependencies
             (if (map? dependencies) dependencies (zipmap dependencies dependencies))))

(defn- dependencies [component]
  (::dependencies (meta component) {}))

(defn- start-order
  "The system's keys, each after the keys it depends on."
  [system]
  (letfn [(visit [order k]
            (if (some #{k} order)
              order
              (conj (reduce visit order (vals (dependencies (get system k)))) k)))]
    (reduce visit [] (keys system))))

(defrecord SystemMap []
  Lifecycle
  (start [system]
    (reduce (fn [system k]
              (let [component (get system k)]
                (assoc system k (start (reduce-kv (fn [c field dependency] (assoc c field (get system dependency)))
                                                  component (dependencies component))))))
            system (start-order system)))
  (stop [system]
    (reduce (fn [system k] (assoc system k (stop (get system k))))
            system (reverse (start-order system)))))

(defn system-map
  "A system of the given keys and components."
  [& keys-and-components]
  (map->SystemMap (apply hash-map keys-and-components)))
